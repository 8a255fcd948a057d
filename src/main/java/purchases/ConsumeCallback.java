/*
 * Reuses AcknowledgeCallback as it is, so it too sends each result it gets as a StoreProblemError.
 */
package purchases;

public final class ConsumeCallback extends AcknowledgeCallback {
    public ConsumeCallback(final BillingRequest request, final int tag) {
        super(request, tag);
    }
}
