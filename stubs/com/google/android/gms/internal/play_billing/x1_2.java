// Stand-in for a Play billing library message whose b() gives the value it carries.
package com.google.android.gms.internal.play_billing;

public final class x1_2 {
    public final Object value;

    public x1_2(final Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
