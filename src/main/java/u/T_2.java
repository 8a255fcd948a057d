/*
 * Bundles values of types l_2, s.b_2, g0_2, c1_2 and q.k_2, fixed at construction, with no
 * behaviour.
 */
package u;

public final class T_2 {
    public final l_2 a;
    public final s.b_2 b;
    public final g0_2 c;
    public final c1_2 d;
    public final q.k_2 e;

    public T_2(final l_2 a, final s.b_2 b, final g0_2 c, final c1_2 d, final q.k_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
