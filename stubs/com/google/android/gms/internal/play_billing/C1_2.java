// Stand-in for the Play billing library's builder of setup details.
package com.google.android.gms.internal.play_billing;

public final class C1_2 extends t0 {
    public C1_2(final D1_2 details) {
        super(details);
    }

    public void d(final boolean value) {
        ((D1_2) b).d = value;
    }

    public void e() {
        ((D1_2) b).e = true;
    }
}
