/*
 * Holds four collaborators of types u.f1_2, u.L_2, u.p0_2 and u.Y_2, all of which a_2 also holds.
 */
package p;

public final class b_2 {
    public final u.f1_2 a;
    public final u.L_2 b;
    public final u.p0_2 c;
    public final u.Y_2 d;

    public b_2(final u.f1_2 a, final u.L_2 b, final u.p0_2 c, final u.Y_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
