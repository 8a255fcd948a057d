/*
 * An empty final class; the graph test passes a fresh one to its module.
 */
package x;

public final class n_2 {
}
