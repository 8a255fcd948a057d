/*
 * Bundles the same four settings that JsonWriterEncoder's constructor takes: object and value
 * encoders keyed by class, a fallback encoder, and whether named null values are skipped.
 */
package json;

import encoders.ObjectEncoder;
import java.util.Map;

public final class EncoderConfig {
    /**
     * JsonWriterEncoder matches these keys against a value's exact runtime class, so a subclass of
     * a key does not match.
     */
    public final Map<Class<?>, ObjectEncoder> objectEncoders;
    public final Map<Class<?>, ObjectEncoder> valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final boolean ignoreNulls;

    public EncoderConfig(final Map<Class<?>, ObjectEncoder> objectEncoders, final Map<Class<?>, ObjectEncoder> valueEncoders,
            final ObjectEncoder fallbackEncoder, final boolean ignoreNulls) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }
}
