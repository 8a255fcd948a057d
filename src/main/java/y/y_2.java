/*
 * An empty final class; the graph test provides one through pipe.r.
 */
package y;

public final class y_2 {
}
