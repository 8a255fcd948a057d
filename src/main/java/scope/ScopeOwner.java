/*
 * Empty final class: it has no fields and no methods, only its type.
 */
package scope;

public final class ScopeOwner {
}
