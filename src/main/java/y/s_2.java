/*
 * A T0_2 variant holding just two references, with no behaviour.
 */
package y;

public final class s_2 implements T0_2 {
    public final B.J_2 a;
    public final A.D_2 b;

    public s_2(final B.J_2 a, final A.D_2 b) {
        this.a = a;
        this.b = b;
    }
}
