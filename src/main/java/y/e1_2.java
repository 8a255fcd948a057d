/*
 * An empty final class; the graph test provides one through pipe.A.
 */
package y;

public final class e1_2 {
}
