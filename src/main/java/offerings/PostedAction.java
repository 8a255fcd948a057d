/*
 * Acts as a Runnable that sets its target's throttled flag to false; tag is stored but run does
 * not read it.
 */
package offerings;

import scanning.BarcodeAnalyzer;

/**
 * Tag 6: lifts the analyzer's throttle.
 */
public final class PostedAction implements Runnable {
    public final int tag;
    public final Object target;

    public PostedAction(final int tag, final Object target) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * target must be a BarcodeAnalyzer, or run fails with ClassCastException.
     */
    @Override
    public void run() {
        ((BarcodeAnalyzer) target).throttled = false;
    }
}
