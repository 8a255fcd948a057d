/*
 * Holds a field's properties in a class-keyed map given at construction.
 */
package encoders;

import java.util.Map;

public final class FieldDescriptor {
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(final Map<Class<?>, Object> properties) {
        this.properties = properties;
    }
}
