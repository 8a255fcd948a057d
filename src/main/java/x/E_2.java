/*
 * An empty final class; the graph test supplies one through its pipe.
 */
package x;

public final class E_2 {
}
