package app.core;

import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.support.Helpers;

/**
 * Encoder for a message type with three fields.
 */
public final class TripleEventEncoderThree implements ValueEncoder {
    /**
     * Shared instance; stateless.
     */
    public static final TripleEventEncoderThree INSTANCE = new TripleEventEncoderThree();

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
            // A writer that isn't an EncoderContext fails this cast first, even for null.
            final EncoderContext context = (EncoderContext) writer;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Descriptors for tags 1 to 3 are built once at class load, all with the default strategy.
        Helpers.build(Helpers.propertyOf(EncodableMessage.class, new EncodingRule(1, EncodingStrategy.DEFAULT)));
        Helpers.build(Helpers.propertyOf(EncodableMessage.class, new EncodingRule(2, EncodingStrategy.DEFAULT)));
        Helpers.build(Helpers.propertyOf(EncodableMessage.class, new EncodingRule(3, EncodingStrategy.DEFAULT)));
    }
}
