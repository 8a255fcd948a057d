/*
 * Turns strings into lowercase hex SHA-1 digests and holds a shared Logger.
 */
package identity;

import app.common.Logger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class IdentityUtil {
    public static final Logger logger = new Logger("IdentityUtil", "");

    /** Hex SHA-1 of the value. */
    public static String hash(final String value) {
        try {
            StringBuilder hex = new StringBuilder();
            // The text is encoded as UTF-8 before hashing, and each of the 20 digest bytes becomes
            // two characters, so the result is always 40 characters long.
            for (byte b : MessageDigest.getInstance("SHA-1").digest(value.getBytes(StandardCharsets.UTF_8))) {
                // %02x pads to two digits and prints a negative byte unsigned, e.g. 10 gives 0a
                // and -1 gives ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
