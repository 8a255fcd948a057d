/*
 * Subclasses app.common.LogConfig in this package without adding members.
 */
package logging;

public abstract class LogConfig extends app.common.LogConfig {
}
