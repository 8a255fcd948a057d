/*
 * Declares a source that yields an Object from a no-argument get.
 */
package inject;

public interface InstanceSource {
    Object get();
}
