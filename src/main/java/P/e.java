/*
 * Dispatches on the tag b. The fields a and c are untyped and are cast according to that tag.
 */
package P;

import app.listeners.AsyncResponseListener;
import billing.BillingResultCodes;
import java.util.concurrent.ExecutionException;

/** Tag 0: when future a completes, hands its value, or its failure, to callback c; 11: answers an async query that timed out. */
public final class e implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public e(final Object a, final int b, final Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        switch (b) {
            case 0: {
                S3.u_2 callback = (S3.u_2) c;
                Object value;
                try {
                    // get() waits for the future to finish. An ExecutionException is unwrapped to
                    // its cause, so the callback sees the original error, while interruptions and
                    // runtime exceptions are passed on as they are.
                    value = ((d_2) a).get();
                } catch (ExecutionException | InterruptedException | RuntimeException failure) {
                    callback.b(failure instanceof ExecutionException ? failure.getCause() : failure);
                    return;
                }
                // callback.a runs outside the try, so an exception it throws goes up to the caller
                // and is not reported through callback.b.
                callback.a(value);
                return;
            }
            // Answers with the TIMEOUT result and a null second argument.
            case 11:
                ((AsyncResponseListener) c).b(BillingResultCodes.TIMEOUT, null);
                return;
            // Any other tag throws an AssertionError that carries the tag value.
            default:
                throw new AssertionError(b);
        }
    }
}
