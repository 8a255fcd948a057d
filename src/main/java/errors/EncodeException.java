/*
 * Unchecked exception for encoding failures that holds only a message.
 */
package errors;

public class EncodeException extends RuntimeException {
    public EncodeException(final String message) {
        super(message);
    }
}
