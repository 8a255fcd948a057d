/*
 * A T0_2 variant carrying an int d; the graph test expects it below API 24, with d 0.
 */
package y;

public final class t_2 implements T0_2 {
    public final A.D_2 a;
    public final B.J_2 b;
    public final x.j_2 c;
    public final int d;

    public t_2(final A.D_2 a, final B.J_2 b, final x.j_2 c, final int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
