/*
 * Passes a source to E3.a_2.a and returns whatever source that call gives back.
 */
package inject;

public abstract class Caching {
    public static InstanceSource cached(final InstanceSource source) {
        return E3.a_2.a(source);
    }
}
