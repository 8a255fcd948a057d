/*
 * Abstract base with no members; PendingTaskImpl supplies the behaviour.
 */
package tasks;

public abstract class PendingTask {
}
