/*
 * Callback that takes one untyped result through resumeWith.
 */
package continuations;

public interface PendingContinuation {
    void resumeWith(Object result);
}
