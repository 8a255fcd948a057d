/*
 * Receives a task's result; PendingTaskImpl calls it only when no error was recorded.
 */
package tasks;

public interface SuccessListener {
    void handleMessage(Object result);
}
