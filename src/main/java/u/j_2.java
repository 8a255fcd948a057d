/*
 * Bundles nine values fixed at construction, among them an h_2, a v_2, an s.m_2 and values from
 * several other packages; it has no behaviour of its own.
 */
package u;

public final class j_2 {
    public final h_2 a;
    public final v_2 b;
    public final G4.u_2 c;
    public final r.a_2 d;
    public final p.U_2 e;
    public final s.m_2 f;
    public final x.r_2 g;
    public final E.E_2 h;
    public final n1.i_2 i;

    public j_2(final h_2 a, final v_2 b, final G4.u_2 c, final r.a_2 d, final p.U_2 e, final s.m_2 f, final x.r_2 g, final E.E_2 h, final n1.i_2 i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
