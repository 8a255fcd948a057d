/*
 * Enumerates scan speeds; NORMAL is the only one.
 */
package modes;

public enum ScanSpeed {
    NORMAL
}
