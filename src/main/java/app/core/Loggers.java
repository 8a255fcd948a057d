/*
 * Exposes RemoteModelConstants' log writer under a shorter static name.
 */
package app.core;

import gms.LogWriter;

public abstract class Loggers {
    public static final LogWriter logger = RemoteModelConstants.LOGGER;
}
