/*
 * Passes its output stream to FieldEncoder and adds nothing else.
 */
package telemetry;

import app.core.FieldEncoder;
import java.io.OutputStream;

public final class LogFieldEncoder extends FieldEncoder {
    public LogFieldEncoder(final OutputStream out) {
        super(out);
    }
}
