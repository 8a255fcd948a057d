/*
 * Callback given the finished task, whether it succeeded or failed.
 */
package tasks;

public interface CompletionListener {
    void onComplete(PendingTask task);
}
