/*
 * An empty interface; the graph test implements it to add an extra configuration entry.
 */
package x;

public interface f0_2 {
}
