/*
 * Checked exception with no message or fields of its own.
 */
package scanning;

public final class NoCameraException extends Exception {
}
