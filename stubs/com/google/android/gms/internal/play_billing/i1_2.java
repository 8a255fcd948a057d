// Stand-in for the Play billing library's builder of a status message.
package com.google.android.gms.internal.play_billing;

public final class i1_2 extends t0 {
    public i1_2(final k1 status) {
        super(status);
    }

    public void e(final int responseCode) {
        ((k1) b).responseCode = responseCode;
    }
}
