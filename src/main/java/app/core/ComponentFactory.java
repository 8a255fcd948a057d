/*
 * Builds logger instances for an ML Kit lazy instance map, picking one of two logger families by
 * the integer kind fixed at construction. Each build casts the options key to that family's
 * options type, makes a transport from the application context and those options, and hands it to
 * the logger together with the shared-preferences manager.
 */
package app.core;

import android.content.Context;

import app.telemetry.TelemetryLogger;
import app.telemetry.TelemetryOptions;
import app.telemetry.TelemetryTransport;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

public final class ComponentFactory extends LazyInstanceMap {
    /**
     * Selects the branch in create: 0 builds an EventLogger and any other value builds a
     * TelemetryLogger.
     */
    public final int kind;

    public ComponentFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(final Object options) {
        switch (this.kind) {
            case 0: {
                // The key must be LoggingOptions here, otherwise the cast throws
                // ClassCastException.
                final LoggingOptions loggingOptions = (LoggingOptions) options;
                // Reading the static field initializes the logger class before the transport is built.
                final Object sharedState = EventLogger.sharedState;
                final MlKitContext inst = MlKitContext.getInstance();
                final Context context = MlKitContext.getInstance().getApplicationContext();
                final LogTransport transport = new LogTransport(context, loggingOptions);
                return new EventLogger(inst.getApplicationContext(), inst.get(SharedPrefManager.class), transport);
            }
            // Every kind other than 0 lands here, so the telemetry family is the fallback.
            default: {
                final TelemetryOptions telemetryOptions = (TelemetryOptions) options;
                // Reading the static field initializes the logger class before the transport is built.
                final Object sharedState = TelemetryLogger.sharedState;
                final MlKitContext inst2 = MlKitContext.getInstance();
                final Context context2 = MlKitContext.getInstance().getApplicationContext();
                final TelemetryTransport transport2 = new TelemetryTransport(context2, telemetryOptions);
                return new TelemetryLogger(inst2.getApplicationContext(), inst2.get(SharedPrefManager.class), transport2);
            }
        }
    }
}
