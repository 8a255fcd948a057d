/*
 * Holds a string, an int and a byte array, returned by B, A and C. C hands back the stored array
 * itself, so writes through it change this object.
 */
package h2;

public final class KeyData {
    public final String b;
    public final byte[] c;
    public final int a;

    public KeyData(final String b, final byte[] c, final int a) {
        this.b = b;
        this.c = c;
        this.a = a;
    }

    public int A() {
        return a;
    }

    public String B() {
        return b;
    }

    public byte[] C() {
        return c;
    }
}
