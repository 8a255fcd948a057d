/*
 * Forwards to Helpers: of asks it for a class-keyed property map built from a type and a property,
 * and build asks it for a FieldDescriptor built from such a map.
 */
package encoding;

import app.support.Helpers;
import encoders.FieldDescriptor;
import java.util.Map;

public abstract class EncodingRuleFactory {
    public static Map<Class<?>, Object> of(final Class<?> type, final Object property) {
        return Helpers.propertyOf(type, property);
    }

    public static FieldDescriptor build(final Map<Class<?>, Object> properties) {
        return Helpers.build(properties);
    }
}
