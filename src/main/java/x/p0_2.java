/*
 * An empty final class; S_2, o_2 and d0_2 each hold one as a typed reference.
 */
package x;

public final class p0_2 {
}
