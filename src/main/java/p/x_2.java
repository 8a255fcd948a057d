/*
 * Implements K.Z_2 with a string and a K.x0_2, the type that r.a_2.a returns.
 */
package p;

public final class x_2 implements K.Z_2 {
    public final String a;
    public final K.x0_2 b;

    public x_2(final String a, final K.x0_2 b) {
        this.a = a;
        this.b = b;
    }
}
