/*
 * Bundles three references, each assigned once in the constructor and final after that.
 */
package w;

public final class a_2 {
    public final q.a_2 a;
    public final u.c1_2 b;
    public final u.v_2 c;

    public a_2(final q.a_2 a, final u.c1_2 b, final u.v_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
