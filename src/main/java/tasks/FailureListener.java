/*
 * Callback given the exception that a task finished with.
 */
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
