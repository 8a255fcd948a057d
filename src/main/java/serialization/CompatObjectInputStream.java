/*
 * Object stream whose class lookup first tries this class's own loader by name. When that lookup
 * fails, it falls back to the default resolution of ObjectInputStream.
 */
package serialization;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Resolves classes through the app's class loader.
 */
public final class CompatObjectInputStream extends ObjectInputStream {
    public CompatObjectInputStream(final InputStream input) throws IOException {
        super(input);
    }

    @Override
    protected Class<?> resolveClass(final ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        try {
            // Passing false leaves the class uninitialized until it is first used.
            return Class.forName(desc.getName(), false, CompatObjectInputStream.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return super.resolveClass(desc);
        }
    }
}
