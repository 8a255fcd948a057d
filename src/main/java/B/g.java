/*
 * Holds a graph processor, an x.r_2, an A_2 and a B_2. n is one static Object shared by all
 * instances.
 */
package B;

public final class g {
    public final x_2 a;
    public final x.r_2 b;
    public final A_2 c;
    public final B_2 d;

    public g(final x_2 a, final x.r_2 b, final A_2 c, final B_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public static final Object n = new Object();
}
