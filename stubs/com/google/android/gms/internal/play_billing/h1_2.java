// Stand-in for the Play billing library's logged event message: its type and setup details.
package com.google.android.gms.internal.play_billing;

public final class h1_2 {
    public int type;
    public D1_2 details;

    public static t0 q() {
        return new t0(new h1_2());
    }

    public static void p(final h1_2 event, final int type) {
        event.type = type;
    }

    public static void v(final h1_2 event, final D1_2 details) {
        event.details = details;
    }
}
