/*
 * On construction it reads the app's package name, its version name and the transport's options
 * once, and starts reading the ML SDK instance id on the common fork-join pool. buildAppInfo
 * copies these into a fresh AppInfo on each call. It adds the system language tags, which are read
 * once per process and cached in a static field under the class lock. The instance id comes from
 * the background read when that has succeeded, and otherwise from a direct read of shared
 * preferences, so building never waits on the background task.
 */
package telemetry;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.LocaleList;
import app.core.AppInfo;
import app.telemetry.TelemetryTransport;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.FutureTask;
import tasks.OptionalValueWrapper;

/**
 * A logger of SDK events: the app's identity and settings that every event carries.
 */
public class SdkInfoProvider {
    public static LanguageList cachedLanguages;

    public final Context context;
    public final SharedPrefManager sharedPrefs;
    public final TelemetryTransport transport;
    public final String componentName;
    public final String appName;
    public final String appVersion;
    public final Object settings;
    public final OptionalValueWrapper cachedInstanceId;

    public SdkInfoProvider(final Context context, final SharedPrefManager sharedPrefs, final TelemetryTransport transport) {
        this.context = context;
        this.sharedPrefs = sharedPrefs;
        this.transport = transport;
        this.componentName = transport.options.componentName;
        this.settings = transport.options;
        this.appName = context.getPackageName();
        String version = "";
        try {
            String name = context.getPackageManager().getPackageInfo(appName, 0).versionName;
            version = name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package, or one without a version name, reports an empty version.
        }
        this.appVersion = version;
        this.cachedInstanceId = runInBackground(new FutureTask<>(sharedPrefs::getMlSdkInstanceId));
    }

    public static OptionalValueWrapper runInBackground(final FutureTask<?> task) {
        ForkJoinPool.commonPool().execute(task);
        return new OptionalValueWrapper(task);
    }

    public AppInfo buildAppInfo(final String sourceName, final String version) {
        AppInfo info = new AppInfo();
        info.appName = appName;
        info.appVersion = appVersion;
        // The class lock makes the first fill of the static cache happen once, even when several
        // instances build info at the same time.
        synchronized (SdkInfoProvider.class) {
            if (cachedLanguages == null) {
                LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
                Object[] tags = new Object[locales.size()];
                for (int i = 0; i < tags.length; ++i) tags[i] = CommonUtils.languageTagFromLocale(locales.get(i));
                // Example: two system locales give a list of two tags with count 2, and no locales
                // give the shared EMPTY list.
                cachedLanguages = tags.length == 0 ? LanguageList.EMPTY : new LanguageList(tags, tags.length);
            }
            info.languages = cachedLanguages;
        }
        info.enabled = Boolean.TRUE;
        info.sourceName = sourceName;
        info.version = version;
        // isPresent does not block, so this reads the preferences directly while the background
        // read is still running or after it has failed.
        info.instanceId = cachedInstanceId.isPresent() ? (String) cachedInstanceId.get() : sharedPrefs.getMlSdkInstanceId();
        info.formatVersion = 10;
        info.settings = settings;
        return info;
    }
}
