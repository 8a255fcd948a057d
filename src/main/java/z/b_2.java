/*
 * An empty final class; the graph test provides one through pipe.y.
 */
package z;

public final class b_2 {
}
