package app.core;

import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.support.Helpers;

/**
 * Encoder for a message type with six fields.
 */
public final class SextupleEventEncoder implements ValueEncoder {
    /**
     * Shared instance; stateless.
     */
    public static final SextupleEventEncoder INSTANCE = new SextupleEventEncoder();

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
            // A writer that isn't an EncoderContext fails this cast first, even for a null
            // instance.
            final EncoderContext context = (EncoderContext) writer;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Descriptors for tags 1 to 6 are built once at class load in ascending order, each with
        // the default strategy; no tag repeats.
        final Class<EncodableMessage> aClass = EncodableMessage.class;
        final EncodingStrategy strategy = EncodingStrategy.DEFAULT;
        Helpers.build(Helpers.propertyOf(aClass, new EncodingRule(1, strategy)));

        final Class<EncodableMessage> aClass2 = EncodableMessage.class;
        final EncodingStrategy strategy2 = EncodingStrategy.DEFAULT;
        Helpers.build(Helpers.propertyOf(aClass2, new EncodingRule(2, strategy2)));

        final Class<EncodableMessage> aClass3 = EncodableMessage.class;
        final EncodingStrategy strategy3 = EncodingStrategy.DEFAULT;
        Helpers.build(Helpers.propertyOf(aClass3, new EncodingRule(3, strategy3)));

        final Class<EncodableMessage> aClass4 = EncodableMessage.class;
        final EncodingStrategy strategy4 = EncodingStrategy.DEFAULT;
        Helpers.build(Helpers.propertyOf(aClass4, new EncodingRule(4, strategy4)));

        final Class<EncodableMessage> aClass5 = EncodableMessage.class;
        final EncodingStrategy strategy5 = EncodingStrategy.DEFAULT;
        Helpers.build(Helpers.propertyOf(aClass5, new EncodingRule(5, strategy5)));

        final Class<EncodableMessage> aClass6 = EncodableMessage.class;
        final EncodingStrategy strategy6 = EncodingStrategy.DEFAULT;
        Helpers.build(Helpers.propertyOf(aClass6, new EncodingRule(6, strategy6)));
    }
}
