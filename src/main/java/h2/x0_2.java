/*
 * Enumerates three key states, ENABLED, DISABLED and DESTROYED, in that ordinal order.
 */
package h2;

public enum x0_2 {
    ENABLED, DISABLED, DESTROYED
}
