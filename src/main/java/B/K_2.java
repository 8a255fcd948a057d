/*
 * Holds a J_2, an A.e source, an x.E_2 and a d4.f_2, all fixed at construction.
 */
package B;

public final class K_2 {
    public final J_2 a;
    public final A.e b;
    public final x.E_2 c;
    public final d4.f_2 d;

    public K_2(final J_2 a, final A.e b, final x.E_2 c, final d4.f_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
