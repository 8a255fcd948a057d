/*
 * Declares an empty final class.
 */
package n1;

public final class d_2 {
}
