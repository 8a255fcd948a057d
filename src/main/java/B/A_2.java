/*
 * An empty final class with no fields or methods, so instances carry no state.
 */
package B;

public final class A_2 {
}
