/*
 * Writes warnings and errors to Android's log with the stored prefix put before each message; warn
 * logs under the stored tag, while error uses the tag its caller passes.
 */
package gms;

import android.util.Log;

public class LogWriter {
    public final String tag;
    public final String prefix;

    public LogWriter(final String tag, final String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public void error(final String tag, final String message) {
        // concat needs a non-null message, e.g. prefix "[x] " and "boom" give "[x] boom".
        Log.e(tag, prefix.concat(message));
    }

    public void warn(final String message, final Throwable error) {
        Log.w(tag, prefix.concat(message), error);
    }
}
