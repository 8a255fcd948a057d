/*
 * Immutable holder of one value, fixed at construction, with no behaviour.
 */
package s;

public final class j_2 {
    public final x.r_2 a;

    public j_2(final x.r_2 a) {
        this.a = a;
    }
}
