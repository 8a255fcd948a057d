/*
 * Declares an empty final class.
 */
package q;

public final class a_2 {
}
