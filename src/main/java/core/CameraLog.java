/*
 * Forwards tagged debug and warning messages to the shared Logs handler.
 */
package core;

import app.common.Logs;

public abstract class CameraLog {
    public static void debug(final String tag, final String message) {
        Logs.handler.debug(tag, message);
    }

    public static void warn(final String tag, final String message) {
        Logs.handler.warn(tag, message);
    }
}
