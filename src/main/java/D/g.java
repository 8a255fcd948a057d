/*
 * An empty final class with no fields or methods, so instances carry no state.
 */
package D;

public final class g {
}
