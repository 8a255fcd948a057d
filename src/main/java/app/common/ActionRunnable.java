/*
 * Adapts a MainThreadAction to Runnable: run just calls its execute. kind is stored alongside it
 * and fixed at construction.
 */
package app.common;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final MainThreadAction action;

    public ActionRunnable(final int kind, final MainThreadAction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void run() {
        action.execute();
    }
}
