/*
 * A model manager built from a context, a shared-preferences manager and a log transport;
 * sharedState is one static object common to all instances.
 */
package app.core;

import android.content.Context;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

public final class EventLogger extends ModelManager {
    public static final Object sharedState = new Object();

    public EventLogger(final Context context, final SharedPrefManager sharedPrefs, final LogTransport transport) {
        super(context, sharedPrefs, transport);
    }
}
