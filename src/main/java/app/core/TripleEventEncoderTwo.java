package app.core;

import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.support.Helpers;

/**
 * Encoder for a message type with three fields.
 */
public final class TripleEventEncoderTwo implements ValueEncoder {
    /**
     * Shared instance; stateless.
     */
    public static final TripleEventEncoderTwo INSTANCE = new TripleEventEncoderTwo();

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
        final Class<EncodableMessage> aClass = EncodableMessage.class;
        final EncodingStrategy strategy = EncodingStrategy.DEFAULT;
        Helpers.build(Helpers.propertyOf(aClass, new EncodingRule(1, strategy)));

        final Class<EncodableMessage> aClass2 = EncodableMessage.class;
        final EncodingStrategy strategy2 = EncodingStrategy.DEFAULT;
        Helpers.build(Helpers.propertyOf(aClass2, new EncodingRule(2, strategy2)));

        final Class<EncodableMessage> aClass3 = EncodableMessage.class;
        final EncodingStrategy strategy3 = EncodingStrategy.DEFAULT;
        Helpers.build(Helpers.propertyOf(aClass3, new EncodingRule(3, strategy3)));
    }
}
