/*
 * Copies all remaining input to output, returns the byte count, closes neither stream.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class Streams {
    public static long copy(final InputStream input, final OutputStream output) throws IOException {
        return input.transferTo(output);
    }
}
