package purchases;

import billing.BillingResult;
import kotlin.jvm.functions.Function1;

public abstract class BillingReplies {
    /**
     * Code 0 sends the response to the request's replies. Any other code goes to onError, or, where
     * defaults has bit 8 (onError left to its default), is sent as it is.
     */
    public static void reply(final BillingRequest request, final BillingResult result, final Object response,
            final Function1<Object, Object> onError, final int defaults) {
        if (result.responseCode == 0) {
            request.replies.send(response);
        } else if ((defaults & 8) != 0) {
            request.replies.send(result);
        } else {
            onError.invoke(result);
        }
    }
}
