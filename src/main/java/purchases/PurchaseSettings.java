/*
 * Holds a package name in a final field.
 */
package purchases;

public final class PurchaseSettings {
    public final String packageName;

    public PurchaseSettings(final String packageName) {
        this.packageName = packageName;
    }
}
