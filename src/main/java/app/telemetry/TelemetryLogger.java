/*
 * An SDK info provider built from a context, a shared-preferences manager and a transport, with
 * one static sharedState object common to every instance.
 */
package app.telemetry;

import android.content.Context;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import telemetry.SdkInfoProvider;

public final class TelemetryLogger extends SdkInfoProvider {
    public static final Object sharedState = new Object();

    public TelemetryLogger(final Context context, final SharedPrefManager sharedPrefs, final TelemetryTransport transport) {
        super(context, sharedPrefs, transport);
    }
}
