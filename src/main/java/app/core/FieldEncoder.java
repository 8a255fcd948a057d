/*
 * Writes single string and int fields to the given stream as protobuf key-length-bytes or
 * key-varint records, taking each field number from the EncodingRule in the descriptor's
 * properties.
 */
package app.core;

import app.encoding.EncoderContext;
import encoders.FieldDescriptor;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes fields in protobuf's wire format. Outside a nested message a default value (empty
 * string, zero) is left out, as proto3 does; nested values are always written.
 */
public class FieldEncoder implements EncoderContext {
    public final OutputStream out;

    public FieldEncoder(final OutputStream out) {
        this.out = out;
    }

    public void encodeString(final FieldDescriptor descriptor, final String value, final boolean nested) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        if (bytes.length == 0 && !nested) {
            return;
        }
        // The key is the field number shifted left three bits with wire type 2; field 3 gives 26,
        // followed by the byte count and the bytes.
        writeVarint((long) tagOf(descriptor) << 3 | 2);
        writeVarint(bytes.length);
        out.write(bytes);
    }

    public void encodeInt(final FieldDescriptor descriptor, final int value, final boolean nested) throws IOException {
        if (value == 0 && !nested) {
            return;
        }
        writeVarint((long) tagOf(descriptor) << 3);
        // Negative ints are sign-extended to long, so they take ten bytes.
        writeVarint(value);
    }

    private static int tagOf(final FieldDescriptor descriptor) {
        // Fails if the descriptor has no EncodingRule property under that key.
        return ((EncodingRule) descriptor.properties.get(EncodableMessage.class)).tag;
    }

    private void writeVarint(long value) throws IOException {
        // Seven bits per byte, low bits first, high bit set while more follow; 300 becomes 0xAC
        // 0x02.
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }
}
