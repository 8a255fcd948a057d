// Stand-in for the ML Kit SDK's context: the host gives it the application context once, and it
// hands out the SDK's components.
package com.google.mlkit.common.sdkinternal;

import android.content.Context;

public final class MlKitContext {
    private static MlKitContext instance;

    private final Context context;
    private final SharedPrefManager sharedPrefManager;

    private MlKitContext(final Context context) {
        this.context = context;
        this.sharedPrefManager = new SharedPrefManager(context);
    }

    public static synchronized MlKitContext initializeIfNeeded(final Context context) {
        if (instance == null) {
            instance = new MlKitContext(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized MlKitContext getInstance() {
        if (instance == null) {
            throw new IllegalStateException("MlKitContext has not been initialized");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }

    public <T> T get(final Class<T> type) {
        return type.cast(sharedPrefManager);
    }
}
