// Stand-in for the Play billing library's logging helper.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public abstract class u_2 {
    public static void b(final Bundle bundle, final String version, final String session, final long flag) {
        bundle.putString("playBillingLibraryVersion", version);
        bundle.putString("billingClientSessionId", session);
        bundle.putLong("billingClientFlag", flag);
    }

    public static void g(final String tag, final String message) {
        Log.v(tag, message);
    }

    public static void h(final String tag, final String message) {
        Log.w(tag, message);
    }

    public static void i(final String tag, final String message, final Throwable error) {
        Log.w(tag, message, error);
    }
}
