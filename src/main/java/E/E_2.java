/*
 * An empty final class with no fields or methods, so instances carry no state.
 */
package E;

public final class E_2 {
}
