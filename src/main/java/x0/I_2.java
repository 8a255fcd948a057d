/*
 * Pairs a mutable state holder with a lazily opened file connection: Connection.getValue builds a
 * P_2 on its first call and returns that one afterwards, a() tells whether one exists without
 * opening it, and State.I replaces the held state.
 */
package x0;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/** A data store on a file: h holds its state, j its connection, opened when first read. */
public final class I_2 {
    public final State h = new State();
    public final Connection j;

    public I_2(final File file) {
        this.j = new Connection(file);
    }

    public static final class State {
        public Object value;

        public void I(final Object state) {
            value = state;
        }
    }

    public static final class Connection {
        public final File file;
        public P_2 value;

        public Connection(final File file) {
            this.file = file;
        }

        public boolean a() {
            return value != null;
        }

        public P_2 getValue() {
            if (value == null) {
                try {
                    value = new P_2(file);
                } catch (IOException e) {
                    // A failed open leaves value null, so the next getValue tries again; the error
                    // is rethrown unchecked because getValue declares no checked exceptions.
                    throw new UncheckedIOException(e);
                }
            }
            return value;
        }
    }
}
