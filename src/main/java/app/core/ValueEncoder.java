/*
 * Adapts one field write to one of three encoder delegates chosen by mode: 0 forwards to
 * FieldEncoder, 1 to LogFieldEncoder, and any other value to ProtoValueEncoder. Before calling
 * add, the caller sets fieldDescriptor and nested, which are passed through unchanged with the
 * value. Each instance accepts a single value; strings are written as strings and booleans as the
 * ints 1 or 0.
 */
package app.core;

import java.io.IOException;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoderContext;
import protobuf.ProtoValueEncoder;
import telemetry.LogFieldEncoder;

public final class ValueEncoder
        implements ValueEncoderContext {

    /**
     * Cast on every add to the delegate class that mode selects, so a delegate of another type
     * fails with ClassCastException.
     */
    public final ObjectEncoderContext delegate;
    /**
     * Public and mutable; its value at the moment of add is the field the value is written to.
     */
    public FieldDescriptor fieldDescriptor;
    /**
     * Set before the delegate is called, so even a failed write leaves the context used, and a
     * second add of either kind throws EncodingException.
     */
    public boolean hasValue;
    public boolean nested;
    public final int mode;

    public ValueEncoder(ObjectEncoderContext delegate, int mode) {
        this.mode = mode;
        this.hasValue = false;
        this.nested = false;
        this.delegate = delegate;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        // Each mode repeats the same steps: reject a second value, mark the context used, then
        // forward the descriptor, the value and the nested flag.
        switch (this.mode) {
            case 0:
                {
                    if (hasValue) {
                        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                    }
                    hasValue = true;
                    FieldDescriptor descriptor = this.fieldDescriptor;
                    boolean isNested = nested;
                    ((FieldEncoder) delegate).encodeString(descriptor, value, isNested);
                    return this;
                }
            case 1:
                {
                    if (hasValue) {
                        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                    }
                    hasValue = true;
                    FieldDescriptor descriptor = this.fieldDescriptor;
                    boolean isNested = nested;
                    ((LogFieldEncoder) delegate).encodeString(descriptor, value, isNested);
                    return this;
                }
            default:
                {
                    if (hasValue) {
                        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                    }
                    hasValue = true;
                    FieldDescriptor descriptor = this.fieldDescriptor;
                    boolean isNested = nested;
                    ((ProtoValueEncoder) delegate).encodeString(descriptor, value, isNested);
                    return this;
                }
        }
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        switch (this.mode) {
            case 0:
                {
                    if (hasValue) {
                        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                    }
                    hasValue = true;
                    FieldDescriptor descriptor = this.fieldDescriptor;
                    boolean isNested = nested;
                    ((FieldEncoder) delegate).encodeInt(descriptor, value ? 1 : 0, isNested);
                    return this;
                }
            case 1:
                {
                    if (hasValue) {
                        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                    }
                    hasValue = true;
                    FieldDescriptor descriptor = this.fieldDescriptor;
                    boolean isNested = nested;
                    ((LogFieldEncoder) delegate).encodeInt(descriptor, value ? 1 : 0, isNested);
                    return this;
                }
            default:
                {
                    if (hasValue) {
                        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
                    }
                    hasValue = true;
                    FieldDescriptor descriptor = this.fieldDescriptor;
                    boolean isNested = nested;
                    ((ProtoValueEncoder) delegate).encodeInt(descriptor, value ? 1 : 0, isNested);
                    return this;
                }
        }
    }
}
