/*
 * Carries the product type for a history query. PurchasesQueryUseCase sends exactly this type down
 * its tag 16 path.
 */
package app.billing;

public final class PurchaseHistoryParams {
    public final Object dateProvider = new Object();
    public final String productType;

    public PurchaseHistoryParams(final String productType) {
        this.productType = productType;
    }
}
