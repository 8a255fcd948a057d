/*
 * Bundles sixteen final references into one object, all set in the constructor. Among them are two
 * B.x_2 graph processors (c and d), the J_2 and K_2 holders, a coroutine scope and a B.g holder.
 * No method reads or changes them after construction.
 */
package B;

import kotlinx.coroutines.CoroutineScope;

/** A camera graph. */
public final class b_2 {
    public final x.j_2 a;
    public final x.r_2 b;
    /**
     * c and d have the same type, B.x_2, so only the order of constructor arguments tells them
     * apart. Swapping them at a call site still compiles.
     */
    public final x_2 c;
    public final x_2 d;
    public final J_2 e;
    public final K_2 f;
    public final y.S_2 g;
    public final C.r_2 h;
    public final C.p_2 i;
    public final y.y_2 j;
    public final x.n_2 k;
    public final C.d_2 l;
    public final C.e m;
    public final C.A_2 n;
    public final CoroutineScope o;
    public final g p;

    public b_2(final x.j_2 a, final x.r_2 b, final x_2 c, final x_2 d, final J_2 e, final K_2 f, final y.S_2 g, final C.r_2 h, final C.p_2 i, final y.y_2 j, final x.n_2 k, final C.d_2 l, final C.e m, final C.A_2 n, final CoroutineScope o, final g p) {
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
    }
}
