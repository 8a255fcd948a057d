// Stand-in for the Play billing library's message builder: b is the message being built.
package com.google.android.gms.internal.play_billing;

public class t0 {
    public final Object b;

    public t0(final Object message) {
        this.b = message;
    }

    public void c() {
    }

    public Object a() {
        return b;
    }
}
