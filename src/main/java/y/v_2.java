/*
 * The T0_2 variant the graph test expects at API 35, holding three references.
 */
package y;

public final class v_2 implements T0_2 {
    public final A.D_2 a;
    public final x.j_2 b;
    public final B.J_2 c;

    public v_2(final A.D_2 a, final x.j_2 b, final B.J_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
