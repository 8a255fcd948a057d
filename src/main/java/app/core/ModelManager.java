package app.core;

import android.content.Context;
import app.telemetry.TelemetryTransport;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import java.util.concurrent.FutureTask;
import tasks.OptionalValueWrapper;
import telemetry.SdkInfoProvider;

/**
 * A logger of model events; its component's version is looked up in the background.
 */
public class ModelManager extends SdkInfoProvider {
    public final OptionalValueWrapper cachedVersion;

    public ModelManager(final Context context, final SharedPrefManager sharedPrefs, final TelemetryTransport transport) {
        super(context, sharedPrefs, transport);
        this.cachedVersion = runInBackground(new FutureTask<>(new BillingSupportTask(0, this)));
    }
}
