/*
 * An empty final class with no fields or methods, so instances carry no state.
 */
package A;

public final class x_2 {
}
