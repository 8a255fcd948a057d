package app.core;

import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.support.Helpers;

/**
 * Encoder for a message type with two fields.
 */
public final class DoubleEventEncoder implements ValueEncoder {
    /**
     * Shared instance; stateless.
     */
    public static final DoubleEventEncoder INSTANCE = new DoubleEventEncoder();

    /**
     * Always throws: a null instance gives NullPointerException, anything else ClassCastException.
     */
    @Override
    public void encode(
            final Object instance,
            final Object writer
    ) {
        // The encoded type is never instantiated, so only null passes the cast.
        if (instance == null) {
            // A non-EncoderContext writer fails this cast first, even for null.
            final EncoderContext context = (EncoderContext) writer;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Descriptors for tags 1 and 2 are built once at class load with the default strategy.
        Helpers.build(Helpers.propertyOf(EncodableMessage.class, new EncodingRule(1, EncodingStrategy.DEFAULT)));
        Helpers.build(Helpers.propertyOf(EncodableMessage.class, new EncodingRule(2, EncodingStrategy.DEFAULT)));
    }
}
