package purchases;

import channels.ResultSink;

/**
 * A billing request; its replies go to replies.
 */
public class BillingRequest {
    public final PurchaseDetails details;
    public final ResultSink replies;

    public BillingRequest(final PurchaseDetails details, final ResultSink replies) {
        this.details = details;
        this.replies = replies;
    }
}
