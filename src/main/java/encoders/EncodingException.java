/*
 * Unchecked encoding failure that carries only a message, through EncodeException.
 */
package encoders;

public final class EncodingException extends errors.EncodeException {
    public EncodingException(final String message) {
        super(message);
    }
}
