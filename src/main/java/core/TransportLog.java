/*
 * Logs through the shared handler under tags prefixed "TransportRuntime.". debug formats its
 * single argument into the format string, and error prefixes the message with the tag before
 * passing the throwable.
 */
package core;

import app.common.Logs;

public abstract class TransportLog {
    public static String tag(final String name) {
        return "TransportRuntime." + name;
    }

    public static void debug(final String name, final String format, final Object arg) {
        Logs.handler.debug(tag(name), String.format(format, arg));
    }

    public static void error(final String name, final String message, final Throwable error) {
        Logs.handler.error(tag(name) + ": " + message, error);
    }
}
