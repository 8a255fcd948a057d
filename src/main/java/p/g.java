/*
 * Implements K.C_2 by holding eleven collaborators in final fields set once by the constructor,
 * several of them types from this package such as o_2 and b_2.
 */
package p;

public final class g implements K.C_2 {
    public final u.l_2 a;
    public final G4.u_2 b;
    public final o_2 c;
    public final b_2 d;
    public final u.h_2 e;
    public final u.T_2 f;
    /**
     * r.a_2 holds a q.i_2 as well, the type of field i, and builds K.x0_2 values from r.b_2's
     * shared list.
     */
    public final r.a_2 g;
    /**
     * Typed as the interface K.Z_2, which x_2 implements with a string and a K.x0_2.
     */
    public final K.Z_2 h;
    public final q.i_2 i;
    public final v.d_2 j;
    public final B0.r_2 k;

    public g(final u.l_2 a, final G4.u_2 b, final o_2 c, final b_2 d, final u.h_2 e, final u.T_2 f, final r.a_2 g, final K.Z_2 h, final q.i_2 i, final v.d_2 j, final B0.r_2 k) {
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
    }
}
