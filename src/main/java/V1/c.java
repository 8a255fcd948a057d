/*
 * One static zero-length byte array, a, shared by every caller.
 */
package V1;

public abstract class c {
    public static final byte[] a = new byte[0];
}
