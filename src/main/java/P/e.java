package P;

import app.listeners.AsyncResponseListener;
import billing.BillingResultCodes;

/** A tagged runnable: 11 answers an async query that timed out. */
public final class e implements Runnable {
    public final Object a;
    public final int tag;
    public final Object c;

    public e(final Object a, final int tag, final Object c) {
        this.a = a;
        this.tag = tag;
        this.c = c;
    }

    @Override
    public void run() {
        switch (tag) {
            case 11:
                ((AsyncResponseListener) c).b(BillingResultCodes.TIMEOUT, null);
                return;
            default:
                throw new AssertionError(tag);
        }
    }
}
