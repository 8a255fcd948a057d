package app.core;

import app.common.Logger;

/**
 * Shared remote-model constants.
 */
public abstract class RemoteModelConstants {
    /**
     * Logger for remote model utilities.
     */
    public static final Logger LOGGER =
            new Logger("RemoteModelUtils", "");
}
