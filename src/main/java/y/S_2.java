/*
 * Gathers the seventeen collaborators a camera controller is built from and exposes each as a
 * final field, with no logic of its own. In the graph test, a is the scope named
 * CXCP-Camera2Controller, g carries the camera id, h is the chosen T0_2 variant and p is the same
 * object the graph holds.
 */
package y;

import kotlinx.coroutines.CoroutineScope;

/** A camera controller. */
public final class S_2 {
    public final CoroutineScope a;
    public final A.D_2 b;
    public final x.p0_2 c;
    public final x.j_2 d;
    public final B.x_2 e;
    public final B.K_2 f;
    public final a0_2 g;
    public final T0_2 h;
    public final A.r_2 i;
    public final A1_2 j;
    public final x.E_2 k;
    public final t0 l;
    public final A.y_2 m;
    public final x.n_2 n;
    public final C_2 o;
    public final B.J_2 p;
    public final e1_2 q;

    public S_2(final CoroutineScope a, final A.D_2 b, final x.p0_2 c, final x.j_2 d, final B.x_2 e, final B.K_2 f, final a0_2 g, final T0_2 h, final A.r_2 i, final A1_2 j, final x.E_2 k, final t0 l, final A.y_2 m, final x.n_2 n, final C_2 o, final B.J_2 p, final e1_2 q) {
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
