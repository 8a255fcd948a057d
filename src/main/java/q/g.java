/*
 * Holds a u.l_2, a u.c1_2 and a u.v_2; p.a_2 also holds the first two types.
 */
package q;

public final class g {
    public final u.l_2 a;
    public final u.c1_2 b;
    public final u.v_2 c;

    public g(final u.l_2 a, final u.c1_2 b, final u.v_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
