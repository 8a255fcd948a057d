/*
 * Declares an empty final class with no fields or methods.
 */
package h1;

public final class g {
}
