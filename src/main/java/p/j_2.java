/*
 * Holds six collaborators in final fields and implements K.E_2. Fields c and d are typed by the
 * interfaces K.C_2 and K.B_2, which g and a_2 implement, and f is an o_2, the same type g holds.
 */
package p;

/** A camera: config, use cases, info, control, threads, state. */
public final class j_2 implements K.E_2 {
    public final G4.u_2 a;
    public final u.U0 b;
    public final K.C_2 c;
    public final K.B_2 d;
    public final u.c1_2 e;
    public final o_2 f;

    public j_2(final G4.u_2 a, final u.U0 b, final K.C_2 c, final K.B_2 d, final u.c1_2 e, final o_2 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
