/*
 * Provides one shared ObjectEncoder instance, INSTANCE. Loading the class runs its static block
 * once, which builds three encoding rules for EncodableMessage, bound to proto fields 1, 2 and 3,
 * each with the default encoding strategy.
 */
package app.core;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoding.EncodingRuleFactory;

public final class SessionEncoder
        implements ObjectEncoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    static {
        // The rules are built in field-number order, and each call builds its own rule.
        EncodingRuleFactory.build(EncodingRuleFactory.of(EncodableMessage.class, new ProtoField(1, EncodingStrategy.DEFAULT)));
        EncodingRuleFactory.build(EncodingRuleFactory.of(EncodableMessage.class, new ProtoField(2, EncodingStrategy.DEFAULT)));
        EncodingRuleFactory.build(EncodingRuleFactory.of(EncodableMessage.class, new ProtoField(3, EncodingStrategy.DEFAULT)));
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
