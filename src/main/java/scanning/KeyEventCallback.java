/*
 * Callback that receives whether a key event was handled.
 */
package scanning;

public interface KeyEventCallback {
    void onHandled(boolean handled);
}
