/*
 * Declares a no-argument get returning Object; it has InstanceSource's shape but is not related to
 * it by type.
 */
package inject;

public interface ValueProvider {
    Object get();
}
