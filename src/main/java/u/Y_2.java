/*
 * Bundles four values, of types x.r_2, g0_2, c1_2 and v_2, fixed at construction.
 */
package u;

public final class Y_2 {
    public final x.r_2 a;
    public final g0_2 b;
    public final c1_2 c;
    public final v_2 d;

    public Y_2(final x.r_2 a, final g0_2 b, final c1_2 c, final v_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
