/*
 * An empty final class; the graph test provides one through pipe.u.
 */
package y;

public final class A1_2 {
}
