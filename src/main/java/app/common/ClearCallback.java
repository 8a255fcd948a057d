/*
 * A callback that takes no argument and returns no result.
 */
package app.common;

public interface ClearCallback {
    void invoke();
}
