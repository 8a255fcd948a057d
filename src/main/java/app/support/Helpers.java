/*
 * Builds field descriptors: propertyOf makes a one-entry map from a type to its property, and
 * build wraps such a map.
 */
package app.support;

import encoders.FieldDescriptor;
import java.util.Collections;
import java.util.Map;

public abstract class Helpers {
    public static Map<Class<?>, Object> propertyOf(final Class<?> type, final Object property) {
        // The map is immutable, so adding more properties throws.
        return Collections.singletonMap(type, property);
    }

    public static FieldDescriptor build(final Map<Class<?>, Object> properties) {
        return new FieldDescriptor(properties);
    }
}
