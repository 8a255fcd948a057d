/*
 * Reaches LogConfig's static level under another name, adding nothing of its own.
 */
package app.diagnostics;

import app.common.LogConfig;

public abstract class CurrentLogLevel extends LogConfig {
}
