/*
 * A Runnable that records the setup outcome in the flag c and runs the tasks queued in b. Both
 * objects are shared by reference with whoever passed them in.
 */
package P2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Tells the listener how setup finished; once connected, runs the requests that waited for it. */
public final class a_2 implements Runnable {
    public final int a;
    public final ArrayList b;
    public final AtomicBoolean c;
    public final b1.g d;
    public final D3.b_2 e;
    public final b1.a_2 f;

    public a_2(final int a, final ArrayList b, final AtomicBoolean c, final b1.g d, final D3.b_2 e, final b1.a_2 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public void run() {
        // Only response code 0 counts as connected. Any other code leaves c false and leaves the
        // queued tasks in b untouched.
        boolean connected = d.responseCode == 0;
        // The flag is set before the listener and the tasks run, so whatever they do sees the new
        // connection state.
        c.set(connected);
        e.g(d);
        if (connected) {
            // Tasks run in list order on this thread. The list is cleared only after all have run,
            // so a task that throws leaves the list as it was.
            for (Object task : b) ((Runnable) task).run();
            b.clear();
        }
    }
}
