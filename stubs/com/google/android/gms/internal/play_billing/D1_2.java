// Stand-in for the Play billing library's setup-details message.
package com.google.android.gms.internal.play_billing;

public final class D1_2 {
    public boolean d;
    public boolean e;
    public boolean t;
    public Long setupDurationMs;

    public static C1_2 p() {
        return new C1_2(new D1_2());
    }

    public static void t(final D1_2 details) {
        details.t = true;
    }

    public static void s(final D1_2 details, final long durationMs) {
        details.setupDurationMs = durationMs;
    }
}
