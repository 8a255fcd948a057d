/*
 * Pairs an O_2 with a c1_2, both fixed at construction.
 */
package u;

public final class m0_2 {
    public final O_2 a;
    public final c1_2 b;

    public m0_2(final O_2 a, final c1_2 b) {
        this.a = a;
        this.b = b;
    }
}
