/*
 * Enumerates five output prefix constants, with UNKNOWN_PREFIX at ordinal zero.
 */
package h2;

public enum X0_2 {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
