package M1;

import android.util.Log;

public abstract class T_2 {
    public static void a(final String tag, final String message) {
        Log.d(tag, message);
    }
}
