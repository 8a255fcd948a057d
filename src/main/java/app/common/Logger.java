/*
 * A log writer built from a tag and prefix, passed unchanged to its parent.
 */
package app.common;

import gms.LogWriter;

public class Logger extends LogWriter {
    public Logger(final String tag, final String prefix) {
        super(tag, prefix);
    }
}
