/*
 * An empty final class declaring no fields or methods.
 */
package app.store;

public final class PurchaseStore {
}
