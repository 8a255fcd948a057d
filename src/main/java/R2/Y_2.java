/*
 * An empty final class with no fields or methods, so instances carry no state.
 */
package R2;

public final class Y_2 {
}
