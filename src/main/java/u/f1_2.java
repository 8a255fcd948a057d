/*
 * Immutable holder of one q.k_2 value, set at construction.
 */
package u;

public final class f1_2 {
    public final q.k_2 a;

    public f1_2(final q.k_2 a) {
        this.a = a;
    }
}
