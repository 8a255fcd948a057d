package L4;

import kotlinx.serialization.SerializationException;

public final class e extends SerializationException {
    public e(final String message, final Throwable cause) {
        super(message, cause);
    }
}
