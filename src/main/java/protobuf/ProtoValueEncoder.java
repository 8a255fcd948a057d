/*
 * Subclasses FieldEncoder, handing the given OutputStream to its constructor and adding nothing
 * else.
 */
package protobuf;

import app.core.FieldEncoder;
import java.io.OutputStream;

public final class ProtoValueEncoder extends FieldEncoder {
    public ProtoValueEncoder(final OutputStream out) {
        super(out);
    }
}
