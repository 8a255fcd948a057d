// Stand-in for the ML Kit SDK's SharedPrefManager: model times and the SDK instance id, kept in
// SharedPreferences.
package com.google.mlkit.common.sdkinternal;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.mlkit.common.model.RemoteModel;
import java.util.UUID;

public final class SharedPrefManager {
    public final SharedPreferences prefs;

    public SharedPrefManager(final Context context) {
        this.prefs = context.getSharedPreferences("mlkit_prefs", Context.MODE_PRIVATE);
    }

    public long getModelDownloadBeginTimeMs(final RemoteModel model) {
        return prefs.getLong("download_begin_" + model.getModelNameForBackend(), 0L);
    }

    public long getModelFirstUseTimeMs(final RemoteModel model) {
        return prefs.getLong("first_use_" + model.getModelNameForBackend(), 0L);
    }

    public void setModelFirstUseTimeMs(final RemoteModel model, final long timeMs) {
        prefs.edit().putLong("first_use_" + model.getModelNameForBackend(), timeMs).apply();
    }

    public synchronized String getMlSdkInstanceId() {
        String id = prefs.getString("instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("instance_id", id).apply();
        }
        return id;
    }
}
