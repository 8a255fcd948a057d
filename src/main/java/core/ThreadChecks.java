/*
 * Throws IllegalStateException unless it is called on the thread that runs the main looper.
 */
package core;

import android.os.Looper;

public abstract class ThreadChecks {
    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
