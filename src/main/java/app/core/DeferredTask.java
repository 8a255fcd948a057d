/*
 * Runs one of several deferred jobs, chosen by taskType, on objects handed over at construction.
 * Types 0, 1 and 2 fill in a LogEvent's payload and app information and send it through the
 * target's transport. Type 0 sends a plain event with a given type, and type 1 a model download
 * event with timings read from and written to shared preferences. Type 2 sends an SDK event whose
 * system language list is built once and cached in a static field. Any other type, including the 3
 * set by the menu constructor, closes a host menu and then performs the chosen item's action if it
 * is enabled and has a submenu.
 */
package app.core;

import android.content.res.Resources;
import android.os.LocaleList;
import android.os.SystemClock;

import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.Arrays;
import java.util.Objects;

import data.EventPayload;
import events.LogEvent;
import gms.LogWriter;
import gms.VersionLookup;
import holders.ValueBox;
import locale.ConfigurationLocales;
import locale.LocaleListHolder;
import locale.PlatformLocales;
import menu.MenuBuilder;
import menu.MenuHost;
import menu.MenuItem;
import menu.MenuPopup;
import models.ModelInfoBuilder;
import presenter.MenuPresenterState;
import records.RecordBuilder;
import tasks.OptionalValueWrapper;
import telemetry.EventKind;
import telemetry.LanguageList;
import telemetry.LoggingOptions;
import telemetry.SdkInfoProvider;

/**
 * The four generic fields mean different things per taskType; each branch casts them to the types
 * it needs, so a mismatched combination fails with ClassCastException at run time.
 */
public final class DeferredTask
        implements Runnable {

    public final Object target;
    public final Object state;
    public final Object input;
    public final Object extra;
    /**
     * 0, 1 and 2 select the logging jobs, and every other value runs the menu job.
     */
    public final int taskType;

    public DeferredTask(Object target, Object state, Object input, Object extra, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.state = state;
        this.input = input;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Only the language loop in type 2 uses this index.
        int localeIndex = 0;
        switch (this.taskType) {
            case 0:
                {
                    ModelManager manager = (ModelManager) this.target;
                    LogEvent event = (LogEvent) this.state;
                    // For this type the event payload must be a RecordBuilder, and the event type
                    // passed as input is written into it before sending.
                    RecordBuilder payload = (RecordBuilder) event.payload;
                    payload.value = (EventType) this.input;
                    EventOptions options = (EventOptions) payload.header;
                    String sourceName;
                    // The source name falls back to "NA" when options is null or its name is null
                    // or empty. Example: a sourceName of "" yields "NA".
                    if (options == null || (sourceName = options.sourceName) == null || sourceName.isEmpty()) {
                        sourceName = "NA";
                    }
                    // extra is the version string passed to buildAppInfo.
                    event.appInfo = manager.buildAppInfo(sourceName, (String) this.extra);
                    manager.transport.send(event);
                    return;
                }
            case 1:
                {
                    ModelManager manager = (ModelManager) this.target;
                    EventType downloadType = EventType.MODEL_DOWNLOAD;
                    LogEvent event = (LogEvent) this.state;
                    RecordBuilder payload = (RecordBuilder) event.payload;
                    payload.value = downloadType;
                    ModelDownloadEvent download = (ModelDownloadEvent) this.input;
                    OptionalValueWrapper version = manager.cachedVersion;
                    event.appInfo = manager.buildAppInfo("NA",
                            version.isPresent() ? (String) version.get() : VersionLookup.instance.lookup(manager.componentName));
                    RemoteModel model = (RemoteModel) this.extra;
                    String modelHash = model.getModelHash();
                    ValueBox optionsBox = new ValueBox(7, false);
                    ModelInfoBuilder infoBuilder = new ModelInfoBuilder();
                    infoBuilder.name = model.getModelNameForBackend();
                    infoBuilder.source = ModelSource.CLOUD;
                    // A missing hash is sent as an empty string rather than null.
                    infoBuilder.hash = modelHash == null ? "" : modelHash;
                    // The model type is mapped by enum ordinal: 2 to BASE_TRANSLATE, 4 to CUSTOM,
                    // 5 to BASE_DIGITAL_INK and anything else to TYPE_UNKNOWN, so reordering that
                    // enum's constants changes the reported type.
                    int ordinal = download.modelType.ordinal();
                    infoBuilder.type = ordinal != 2
                            ? ordinal != 4 ? ordinal != 5 ? ModelType.TYPE_UNKNOWN : ModelType.BASE_DIGITAL_INK : ModelType.CUSTOM
                            : ModelType.BASE_TRANSLATE;
                    optionsBox.value = new ModelInfo(infoBuilder);
                    ModelOptions modelOptions = new ModelOptions(optionsBox);
                    RecordBuilder downloadRecord = new RecordBuilder();
                    downloadRecord.content = download.status;
                    downloadRecord.detail = download.detail;
                    downloadRecord.code = (long) download.code;
                    downloadRecord.header = modelOptions;
                    LogWriter logger = Loggers.logger;
                    boolean logFirstUse = download.logFirstUse;
                    SharedPrefManager sharedPrefs = manager.sharedPrefs;
                    // Time from download start to the model's first use.
                    if (logFirstUse) {
                        // A stored begin time of 0 counts as never recorded: an error is logged
                        // and no first-use value is set.
                        long modelDownloadBeginTimeMs = sharedPrefs.getModelDownloadBeginTimeMs(model);
                        if (modelDownloadBeginTimeMs == 0L) {
                            logger.error("RemoteModelUtils", "Model downloaded without its beginning time recorded.");
                        } else {
                            long modelFirstUseTimeMs = sharedPrefs.getModelFirstUseTimeMs(model);
                            // The first event that finds the first-use time unset fixes it and
                            // saves it, so later events measure from the same moment.
                            if (modelFirstUseTimeMs == 0L) {
                                modelFirstUseTimeMs = SystemClock.elapsedRealtime();
                                sharedPrefs.setModelFirstUseTimeMs(model, modelFirstUseTimeMs);
                            }
                            // Subtraction binds tighter than &, so the mask applies to the
                            // difference and clears its sign bit. Example: begin 1000 and first
                            // use 4500 give 3500.
                            downloadRecord.value = modelFirstUseTimeMs - modelDownloadBeginTimeMs & 0x7fffffffffffffffL;
                        }
                    }
                    // Time from download start until now.
                    if (download.logDownloadTime) {
                        long modelDownloadBeginTimeMs = sharedPrefs.getModelDownloadBeginTimeMs(model);
                        if (modelDownloadBeginTimeMs == 0L) {
                            logger.error("RemoteModelUtils", "Model downloaded without its beginning time recorded.");
                        } else {
                            // The span is measured to SystemClock.elapsedRealtime() now and masked
                            // the same way; the first-use time plays no part.
                            downloadRecord.duration = SystemClock.elapsedRealtime() - modelDownloadBeginTimeMs & 0x7fffffffffffffffL;
                        }
                    }
                    // The record is attached only after both optional timings have been filled in.
                    payload.content = new DownloadInfo(downloadRecord);
                    manager.transport.send(event);
                    return;
                }
            case 2:
                {
                    SdkInfoProvider provider = (SdkInfoProvider) this.target;
                    LogEvent event = (LogEvent) this.state;
                    EventKind eventKind = (EventKind) this.input;
                    String version = (String) this.extra;
                    EventPayload payload = (EventPayload) event.payload;
                    payload.kind = eventKind;
                    LoggingOptions options = (LoggingOptions) payload.options;
                    String sourceName;
                    if (options != null) {
                        sourceName = options.sourceName;
                        if (sourceName == null || sourceName.isEmpty()) {
                            sourceName = "NA";
                        }
                    } else {
                        sourceName = "NA";
                    }
                    AppInfo info = new AppInfo();
                    info.appName = provider.appName;
                    info.appVersion = provider.appVersion;
                    LanguageList languages;
                    // The system language tags are collected once and cached.
                    synchronized (SdkInfoProvider.class) {
                        // The static field is read and written inside the class lock, so
                        // concurrent first calls build the list once and later runs reuse it.
                        languages = SdkInfoProvider.cachedLanguages;
                        if (languages == null) {
                            LocaleList localeList = ConfigurationLocales.getLocales(Resources.getSystem().getConfiguration());
                            LocaleListHolder holder = new LocaleListHolder(new PlatformLocales(localeList));
                            // Tags go into a growable array that starts with 4 slots.
                            Object[] tags = new Object[4];
                            int count = 0;
                            while (localeIndex < holder.wrapper.locales.size()) {
                                String tag = CommonUtils.languageTagFromLocale(holder.wrapper.locales.get(localeIndex));
                                // A null tag throws here, inside the lock and before anything is
                                // cached, so the next run tries again.
                                Objects.requireNonNull(tag);
                                int needed = count + 1;
                                int length = tags.length;
                                if (length < needed) {
                                    // Growth is about 1.5x: the 4 slots become 7 on the fifth tag,
                                    // then 11 on the eighth.
                                    int newLength = length + (length >> 1) + 1;
                                    // If 1.5x growth is still too small, the length becomes twice
                                    // the highest one-bit of count.
                                    if (newLength < needed) {
                                        int highestOneBit = Integer.highestOneBit(count);
                                        newLength = highestOneBit + highestOneBit;
                                    }
                                    // A negative length means the int overflowed, so it is capped
                                    // at Integer.MAX_VALUE.
                                    if (newLength < 0) {
                                        newLength = Integer.MAX_VALUE;
                                    }
                                    tags = Arrays.copyOf(tags, newLength);
                                }
                                tags[count] = tag;
                                localeIndex++;
                                count = needed;
                            }
                            // With no system locales the shared EMPTY list is used instead of an
                            // empty array-backed one.
                            if (count == 0) {
                                languages = LanguageList.EMPTY;
                            } else {
                                languages = new LanguageList(tags, count);
                            }
                            SdkInfoProvider.cachedLanguages = languages;
                        }
                    }
                    info.languages = languages;
                    info.enabled = Boolean.TRUE;
                    info.sourceName = sourceName;
                    info.version = version;
                    // A cached instance id wins; otherwise it is read from shared preferences.
                    info.instanceId = provider.cachedInstanceId.isPresent()
                            ? (String) provider.cachedInstanceId.get()
                            : provider.sharedPrefs.getMlSdkInstanceId();
                    info.formatVersion = 10;
                    info.settings = provider.settings;
                    event.appInfo = info;
                    provider.transport.send(event);
                    return;
                }
            default:
                {
                    // Reached for taskType 3 from the menu constructor and for any other value
                    // outside 0 to 2.
                    MenuHost menuHost = (MenuHost) this.target;
                    // A null host skips the close step, but the item action below still runs.
                    if (menuHost != null) {
                        MenuPresenterState presenterState = (MenuPresenterState) this.extra;
                        // The popup flag is raised only while the host menu is being closed.
                        ((MenuPopup) presenterState.popup).closeImmediately = true;
                        menuHost.menu.close(false);
                        ((MenuPopup) presenterState.popup).closeImmediately = false;
                    }
                    MenuItem menuItem = (MenuItem) this.state;
                    // The action runs only for an enabled item that has a submenu.
                    if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                        ((MenuBuilder) this.input).performItemAction(menuItem, null, 4);
                    }
                    return;
                }
        }
    }

    /**
     * Builds a menu job: taskType 3 sends run() to its default branch, and each argument goes into
     * the field that branch reads.
     */
    public DeferredTask(MenuPresenterState presenterState, MenuHost menuHost, MenuItem menuItem, MenuBuilder menuBuilder) {
        this.taskType = 3;
        this.extra = presenterState;
        this.target = menuHost;
        this.state = menuItem;
        this.input = menuBuilder;
    }
}
