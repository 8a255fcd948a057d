/*
 * Declares an empty final class.
 */
package m1;

public final class c {
}
