/*
 * Inherits Logs' static handler and logError under another name, adding nothing.
 */
package app.diagnostics;

import app.common.Logs;

public abstract class CurrentLogHandler extends Logs {
}
