package crypto;

/**
 * Whether crypto is restricted to FIPS-approved primitives; off unless set.
 */
public abstract class FipsMode {
    public static boolean restricted;

    public static boolean isRestricted() {
        return restricted;
    }
}
