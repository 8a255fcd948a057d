/*
 * Receives log lines at five levels; four take a tag and a message, while error takes a message
 * and a Throwable.
 */
package purchases.rewards;

public interface LogHandler {
    void verbose(String tag, String message);

    void debug(String tag, String message);

    void info(String tag, String message);

    void warn(String tag, String message);

    void error(String message, Throwable error);
}
