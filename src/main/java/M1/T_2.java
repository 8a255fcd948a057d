/*
 * Forwards a debug log line, with its tag and message, to CameraLog.debug.
 */
package M1;

import core.CameraLog;

public abstract class T_2 {
    public static void a(final String tag, final String message) {
        CameraLog.debug(tag, message);
    }
}
