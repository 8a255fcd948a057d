/*
 * Writes a value into an untyped context and may throw IOException.
 */
package encoders;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
