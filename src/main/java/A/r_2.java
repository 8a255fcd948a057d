/*
 * Holds five final references passed to its constructor, among them a D_2 threads object. It has
 * no behavior of its own.
 */
package A;

public final class r_2 {
    public final D_2 a;
    public final x.j_2 b;
    public final B.J_2 c;
    public final y.t0 d;
    public final x.p0_2 e;

    public r_2(final D_2 a, final x.j_2 b, final B.J_2 c, final y.t0 d, final x.p0_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
