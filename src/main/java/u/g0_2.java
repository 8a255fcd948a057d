/*
 * Bundles an l_2, an s.b_2 and a c1_2, fixed at construction.
 */
package u;

public final class g0_2 {
    public final l_2 a;
    public final s.b_2 b;
    public final c1_2 c;

    public g0_2(final l_2 a, final s.b_2 b, final c1_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
