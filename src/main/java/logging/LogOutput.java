/*
 * Subclasses Logs in this package without adding members.
 */
package logging;

import app.common.Logs;

public abstract class LogOutput extends Logs {
}
