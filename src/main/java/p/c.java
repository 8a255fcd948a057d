/*
 * Declares an empty final class.
 */
package p;

public final class c {
}
