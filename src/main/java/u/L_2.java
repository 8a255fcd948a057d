/*
 * Immutable holder of one value, fixed at construction.
 */
package u;

public final class L_2 {
    public final q.g a;

    public L_2(final q.g a) {
        this.a = a;
    }
}
