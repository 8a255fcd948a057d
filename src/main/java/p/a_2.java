/*
 * Implements K.B_2 by holding thirteen collaborators in final fields set once by the constructor:
 * eleven from package u, one U_2 and one w.a_2. Four of the u types, f1_2, L_2, p0_2 and Y_2, are
 * the ones b_2 bundles.
 */
package p;

public final class a_2 implements K.B_2 {
    public final u.l_2 a;
    public final u.L_2 b;
    public final u.O_2 c;
    public final u.T_2 d;
    public final u.m0_2 e;
    public final u.p0_2 f;
    public final u.Y_2 g;
    public final u.f1_2 h;
    /**
     * Typed as U_2, so a V_2 or any other subclass can be passed.
     */
    public final U_2 i;
    public final w.a_2 j;
    public final u.U0 k;
    public final u.c1_2 l;
    public final u.d1_2 m;

    /**
     * Arguments are stored in order as given, with no null checks.
     */
    public a_2(final u.l_2 a, final u.L_2 b, final u.O_2 c, final u.T_2 d, final u.m0_2 e, final u.p0_2 f, final u.Y_2 g, final u.f1_2 h, final U_2 i, final w.a_2 j, final u.U0 k, final u.c1_2 l, final u.d1_2 m) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
    }
}
