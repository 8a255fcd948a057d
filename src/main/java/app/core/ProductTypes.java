package app.core;

public abstract class ProductTypes {
    /** The store query for "inapp" or "subs"; null for any other type. */
    public static G4.u_2 toQueryParams(final String productType) {
        return "inapp".equals(productType) || "subs".equals(productType) ? new G4.u_2(productType) : null;
    }
}
