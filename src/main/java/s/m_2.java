/*
 * Immutable holder of one value; t.b_2.a() builds it from the provider in field d.
 */
package s;

public final class m_2 {
    public final x.r_2 a;

    public m_2(final x.r_2 a) {
        this.a = a;
    }
}
