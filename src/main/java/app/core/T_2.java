package app.core;

import android.util.Log;

public abstract class T_2 {
    /** Whether the camera pipe's errors are logged. */
    public static boolean f() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }
}
