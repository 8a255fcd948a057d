/*
 * Has the same shape as PurchaseHistoryParams, but PurchasesQueryUseCase sends it down the tag 17
 * path.
 */
package app.billing;

public final class PurchasesByTypeParams {
    public final Object dateProvider = new Object();
    public final String productType;

    public PurchasesByTypeParams(final String productType) {
        this.productType = productType;
    }
}
