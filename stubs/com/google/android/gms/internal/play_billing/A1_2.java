// Stand-in for the Play billing library's success event message: status and setup duration.
package com.google.android.gms.internal.play_billing;

public final class A1_2 {
    public k1 status;
    public Long setupDurationMs;

    public static t0 p() {
        return new t0(new A1_2());
    }

    public static void q(final A1_2 event, final k1 status) {
        event.status = status;
    }

    public static void r(final A1_2 event, final long durationMs) {
        event.setupDurationMs = durationMs;
    }
}
