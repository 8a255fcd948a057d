/*
 * An empty final class with no fields or methods, so instances carry no state.
 */
package B0;

public final class r_2 {
}
