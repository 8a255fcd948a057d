/*
 * Holds a single u.l_2 in a final field.
 */
package q;

public final class k_2 {
    public final u.l_2 a;

    public k_2(final u.l_2 a) {
        this.a = a;
    }
}
