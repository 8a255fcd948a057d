/*
 * Holds four references fixed at construction. Each instance also makes its own d4.f_2 in e, while
 * i is one Object shared by every instance.
 */
package B;

public final class J_2 implements x.n0_2 {
    public final x.r_2 a;
    public final x.j_2 b;
    public final D.g c;
    public final A.e d;

    public J_2(final x.r_2 a, final x.j_2 b, final D.g c, final A.e d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public final d4.f_2 e = new d4.f_2();
    public static final Object i = new Object();
}
