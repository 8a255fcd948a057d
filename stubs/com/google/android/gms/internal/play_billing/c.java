// Stand-in for the Play billing library's billing-service interface.
package com.google.android.gms.internal.play_billing;

public interface c {
}
