/*
 * An empty final class, held as field a by d0_2.
 */
package y;

public final class w0_2 {
}
