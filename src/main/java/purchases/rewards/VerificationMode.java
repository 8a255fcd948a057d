/*
 * Enumerates two verification modes, with DISABLED at ordinal zero.
 */
package purchases.rewards;

public enum VerificationMode {
    DISABLED,
    ENABLED
}
