/*
 * An empty final class declaring no fields or methods.
 */
package app.purchases;

public final class PurchaseState {
}
