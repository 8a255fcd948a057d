// Stand-in for the Play billing library's status message.
package com.google.android.gms.internal.play_billing;

public final class k1 {
    public int responseCode;
    public boolean t;

    public static i1_2 q() {
        return new i1_2(new k1());
    }

    public static void t(final k1 status) {
        status.t = true;
    }
}
