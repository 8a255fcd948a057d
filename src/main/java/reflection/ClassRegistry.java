/*
 * Wraps a Kotlin class reference: lookup converts a Java class to its Kotlin class, and simpleName
 * reads the simple name from that reference.
 */
package reflection;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassRegistry {
    public final KClass type;

    public ClassRegistry(final KClass type) {
        this.type = type;
    }

    public static ClassRegistry lookup(final Class cls) {
        return new ClassRegistry(JvmClassMappingKt.getKotlinClass(cls));
    }

    public String simpleName() {
        return type.getSimpleName();
    }
}
