/*
 * One T0_2 variant holding five references, including the graph configuration b, with no behaviour
 * of its own.
 */
package y;

public final class o_2 implements T0_2 {
    public final A.D_2 a;
    public final x.j_2 b;
    public final B.J_2 c;
    public final r0_2 d;
    public final x.p0_2 e;

    public o_2(final A.D_2 a, final x.j_2 b, final B.J_2 c, final r0_2 d, final x.p0_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
