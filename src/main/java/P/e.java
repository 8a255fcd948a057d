package P;

import java.util.concurrent.ExecutionException;

/** Tag 0: when future a completes, hands its value, or its failure, to callback c. */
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
                    value = ((d_2) a).get();
                } catch (ExecutionException | InterruptedException | RuntimeException failure) {
                    callback.b(failure instanceof ExecutionException ? failure.getCause() : failure);
                    return;
                }
                callback.a(value);
                return;
            }
            default:
                throw new AssertionError(b);
        }
    }
}
