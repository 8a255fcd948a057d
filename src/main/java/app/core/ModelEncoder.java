/*
 * Provides one shared ObjectEncoder instance, INSTANCE. Loading the class runs its static block
 * once, which builds two encoding rules for EncodableMessage, bound to proto fields 1 and 2, each
 * with the default encoding strategy.
 */
package app.core;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoding.EncodingRuleFactory;

public final class ModelEncoder
        implements ObjectEncoder {
    public static final ModelEncoder INSTANCE = new ModelEncoder();

    static {
        EncodingRuleFactory.build(EncodingRuleFactory.of(EncodableMessage.class, new ProtoField(1, EncodingStrategy.DEFAULT)));
        EncodingRuleFactory.build(EncodingRuleFactory.of(EncodableMessage.class, new ProtoField(2, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
