/*
 * Marker interface that declares no methods.
 */
package delegate;

public interface DelegateTarget {
}
