package app.common;

public class Logger {
    public final String tag;
    public final String prefix;

    public Logger(final String tag, final String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }
}
