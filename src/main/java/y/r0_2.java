/*
 * An empty final class, held as field d by o_2.
 */
package y;

public final class r0_2 {
}
