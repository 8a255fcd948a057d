package app.core;

import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.support.Helpers;

/**
 * Encoder for a message type with one field.
 */
public final class SingleEventEncoderThree implements ValueEncoder {
    /**
     * Shared instance; stateless.
     */
    public static final SingleEventEncoderThree INSTANCE = new SingleEventEncoderThree();

    /**
     * Always throws: null gives NullPointerException, anything else ClassCastException.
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
        // The tag 1 descriptor is built at class load.
        Helpers.build(Helpers.propertyOf(EncodableMessage.class, new EncodingRule(1, EncodingStrategy.DEFAULT)));
    }
}
