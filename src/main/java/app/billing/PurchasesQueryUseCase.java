/*
 * Extends BillingUseCase and passes itself to MultiCallback as the step. Its invoke hands received
 * purchases to onReceive and returns what onReceive returns.
 */
package app.billing;

import app.offerings.MultiCallback;
import b1.a_2;
import kotlin.jvm.functions.Function1;
import pipeline.AsyncStep;

/** Asks the store for purchases (history or by type, by its params); they go to onReceive. */
public final class PurchasesQueryUseCase extends BillingUseCase implements AsyncStep {
    public final Object params;
    public final Function1 onReceive;

    public PurchasesQueryUseCase(final a_2 client, final Object params, final Function1 onReceive, final Function1 onError) {
        super(client, onError);
        this.params = params;
        this.onReceive = onReceive;
    }

    @Override
    public void execute() {
        // Uses tag 16 only for PurchaseHistoryParams. Any other params, PurchasesByTypeParams
        // included, get tag 17.
        new MultiCallback(params instanceof PurchaseHistoryParams ? 16 : 17, this).invoke(client);
    }

    @Override
    public Object invoke(final Object purchases) {
        return onReceive.invoke(purchases);
    }
}
