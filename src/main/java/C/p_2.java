/*
 * An empty final class with no fields or methods, so instances carry no state.
 */
package C;

public final class p_2 {
}
