package app.billing;

import b1.a_2;
import kotlin.jvm.functions.Function1;
import purchases.rewards.PurchaseError;
import purchases.rewards.PurchaseErrorCode;

/** A request to the billing client; failures go to onError. */
public abstract class BillingUseCase {
    public final a_2 client;
    public final Object onError;

    public BillingUseCase(final a_2 client, final Function1 onError) {
        this.client = client;
        this.onError = onError;
    }

    public abstract void execute();

    public void handleError(final b1.g result, final Object purchases, final String message) {
        String text = message != null ? message : "Billing response code " + result.responseCode + ": " + result.debugMessage;
        ((Function1) onError).invoke(new PurchaseError(PurchaseErrorCode.StoreProblemError, text));
    }

    /** handleError with Kotlin's default arguments: a set bit of mask leaves that parameter out. */
    public static void handleError$default(final BillingUseCase useCase, final b1.g result, final Object purchases, final String message, final int mask) {
        useCase.handleError(result, (mask & 2) != 0 ? null : purchases, (mask & 4) != 0 ? null : message);
    }
}
