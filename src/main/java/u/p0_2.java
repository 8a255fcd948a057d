/*
 * Bundles an l_2, a g0_2 and a c1_2, fixed at construction.
 */
package u;

public final class p0_2 {
    public final l_2 a;
    public final g0_2 b;
    public final c1_2 c;

    public p0_2(final l_2 a, final g0_2 b, final c1_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
