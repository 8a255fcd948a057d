/*
 * Declares an empty final class.
 */
package o1;

public final class c {
}
