/*
 * Bundles five values of types l_2, g0_2, c1_2, p0_2 and s.b_2, fixed at construction.
 */
package u;

public final class O_2 {
    public final l_2 a;
    public final g0_2 b;
    public final c1_2 c;
    public final p0_2 d;
    public final s.b_2 e;

    public O_2(final l_2 a, final g0_2 b, final c1_2 c, final p0_2 d, final s.b_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
