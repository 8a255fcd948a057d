/*
 * Extends U_2 with one u.l_2, set once at construction.
 */
package p;

public final class V_2 extends U_2 {
    public final u.l_2 a;

    public V_2(final u.l_2 a) {
        this.a = a;
    }
}
