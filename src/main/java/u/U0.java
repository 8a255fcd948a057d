/*
 * Immutable bundle of seventeen values, a through q, each assigned once from the parameter of the
 * same position; it has no methods. Several have types from this package, namely Y_2, l_2, j_2 and
 * K_2. The rest include two E3.b_2 values in j and k, a raw Set in f and a Context in p.
 */
package u;

import android.content.Context;
import java.util.Set;

/** The use cases of a camera. */
public final class U0 {
    public final x.y_2 a;
    public final p.c b;
    public final n1.i_2 c;
    public final p.U_2 d;
    public final Y_2 e;
    public final Set f;
    public final w.a_2 g;
    public final p.o_2 h;
    public final A.e i;
    public final E3.b_2 j;
    public final E3.b_2 k;
    public final K.Z_2 l;
    public final l_2 m;
    public final E.E_2 n;
    public final j_2 o;
    public final Context p;
    public final K_2 q;

    public U0(final x.y_2 a, final p.c b, final n1.i_2 c, final p.U_2 d, final Y_2 e, final Set f, final w.a_2 g, final p.o_2 h, final A.e i, final E3.b_2 j, final E3.b_2 k, final K.Z_2 l, final l_2 m, final E.E_2 n, final j_2 o, final Context p, final K_2 q) {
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
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
