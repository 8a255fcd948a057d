/*
 * Owns one output stream on the store's file, opened at construction and closed through Closeable.
 */
package x0;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/** The data store's open connection to its file. */
public final class P_2 implements Closeable {
    public final FileOutputStream output;

    public P_2(final File file) throws IOException {
        // Append mode keeps the file's existing bytes, and opening fails with an IOException when
        // the file cannot be created or written.
        this.output = new FileOutputStream(file, true);
    }

    @Override
    public void close() {
        try {
            output.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
