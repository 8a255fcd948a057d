/*
 * Implements a Kotlin one-argument function that casts its argument to BillingResult and sends a
 * PurchaseError built from it to the request's reply sink.
 */
package purchases;

import billing.BillingResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import purchases.rewards.PurchaseError;
import purchases.rewards.PurchaseErrorCode;

/**
 * Replies to a failed billing result with a store-problem error carrying its debug message.
 */
public class AcknowledgeCallback implements Function1<Object, Object> {
    public final BillingRequest request;
    /**
     * Stored, but invoke does not read it.
     */
    public final int tag;

    public AcknowledgeCallback(final BillingRequest request, final int tag) {
        this.request = request;
        this.tag = tag;
    }

    @Override
    public Object invoke(final Object result) {
        // responseCode is not checked here, so every result passed in is reported as a
        // StoreProblemError; an argument that is not a BillingResult fails with
        // ClassCastException.
        request.replies.send(new PurchaseError(PurchaseErrorCode.StoreProblemError, ((BillingResult) result).debugMessage));
        // Returns Kotlin's Unit, since the function has no useful result.
        return Unit.INSTANCE;
    }
}
