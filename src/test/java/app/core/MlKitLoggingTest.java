/*
 * Exercises the logging factory and the DeferredTask and BillingSupportTask forms that work with
 * it. ComponentFactory with kind 0 or 1 yields an EventLogger or a TelemetryLogger; DeferredTask,
 * picked by its constructor and kind, fills an event's app info and payload and hands it to the
 * logger's transport, whose backend list sent reads. Other DeferredTask and BillingSupportTask
 * forms close menus, run actions or return bundled version strings.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;
import app.telemetry.TelemetryLogger;
import app.telemetry.TelemetryOptions;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import data.EventPayload;
import events.LogEvent;
import java.util.List;
import menu.MenuBuilder;
import menu.MenuHost;
import menu.MenuItem;
import menu.MenuPopup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import presenter.MenuPresenterState;
import records.RecordBuilder;
import telemetry.EventKind;
import telemetry.LoggingOptions;

@RunWith(RobolectricTestRunner.class)
public class MlKitLoggingTest {
    private EventLogger logger;

    @Before
    public void setUp() {
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication());
        // The ML Kit context must exist before the download test fetches SharedPrefManager from
        // it; each test gets a fresh kind-0 logger.
        logger = (EventLogger) new ComponentFactory(0).get(new app.core.LoggingOptions("barcode"));
    }

    /**
     * Both logger kinds pass through here, and the backend keeps sent events in order, so tests
     * can take the last one.
     */
    private static List<Object> sent(telemetry.SdkInfoProvider logger) {
        return logger.transport.backend.sent;
    }

    @Test
    public void factoryBuildsOneLoggerPerOptions() {
        ComponentFactory events = new ComponentFactory(0);
        app.core.LoggingOptions options = new app.core.LoggingOptions("barcode");
        // The same options object gets the same logger, while a new options object with the same
        // name gets another one.
        assertSame(events.get(options), events.get(options));
        assertNotSame(events.get(options), events.get(new app.core.LoggingOptions("barcode")));
        assertTrue(events.get(options) instanceof EventLogger);
        // Kind 1 with TelemetryOptions gives a TelemetryLogger named after the options.
        Object telemetry = new ComponentFactory(1).get(new TelemetryOptions("barcode"));
        assertTrue(telemetry instanceof TelemetryLogger);
        assertEquals("barcode", ((TelemetryLogger) telemetry).componentName);
    }

    @Test
    public void eventTaskFillsSourceAndSends() {
        RecordBuilder payload = new RecordBuilder();
        payload.header = new EventOptions("");
        LogEvent event = new LogEvent(payload);
        // Kind 0 takes an event type and a version, writes the type into the payload and fills app
        // info before sending.
        new DeferredTask(logger, event, EventType.MODEL_DOWNLOAD, "2.0", 0).run();
        assertEquals(EventType.MODEL_DOWNLOAD, payload.value);
        // An empty header name comes out as source NA; the app name is the test package, and the
        // app version is empty.
        assertEquals("NA", event.appInfo.sourceName);
        assertEquals("2.0", event.appInfo.version);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), event.appInfo.appName);
        assertEquals("", event.appInfo.appVersion);
        assertEquals(List.of(event), sent(logger));
    }

    @Test
    public void downloadTaskReportsModelAndDurations() {
        SharedPrefManager prefs = MlKitContext.getInstance().get(SharedPrefManager.class);
        RemoteModel model = new RemoteModel("translate_en", null);
        LogEvent event = new LogEvent(new RecordBuilder());
        new DeferredTask(logger, event, new ModelDownloadEvent(
                com.google.mlkit.common.sdkinternal.ModelType.TRANSLATE, "done", "ok", 0, true, false), model, 1).run();
        // This first run, made before any begin time is stored, logs an error under the
        // RemoteModelUtils tag.
        assertTrue(ShadowLog.getLogsForTag("RemoteModelUtils").stream().anyMatch(l -> l.type == Log.ERROR));

        // Storing begin time 1000 under the model's key and moving the clock on 5 s makes both
        // durations elapsedRealtime minus 1000.
        prefs.prefs.edit().putLong("download_begin_translate_en", 1000L).apply();
        ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(5000));
        event = new LogEvent(new RecordBuilder());
        new DeferredTask(logger, event, new ModelDownloadEvent(
                com.google.mlkit.common.sdkinternal.ModelType.CUSTOM, "done", "ok", 7, true, true), model, 1).run();
        RecordBuilder payload = (RecordBuilder) event.payload;
        DownloadInfo info = (DownloadInfo) payload.content;
        ModelInfo modelInfo = (ModelInfo) ((ModelOptions) info.options).modelInfo;
        // The CUSTOM type, an empty hash and code 7 pass through into the download info.
        assertEquals(ModelType.CUSTOM, modelInfo.type);
        assertEquals("", modelInfo.hash);
        assertEquals(7L, info.code);
        long now = android.os.SystemClock.elapsedRealtime();
        assertEquals(now - 1000L, info.firstUseDuration);
        assertEquals(now - 1000L, info.downloadDuration);
        // The version is 7.1.0 rather than a passed string, matching the bundled version kind 0 of
        // BillingSupportTask returns below.
        assertEquals("7.1.0", event.appInfo.version);
        assertEquals(event, sent(logger).get(sent(logger).size() - 1));
    }

    @Test
    public void sdkInfoTaskFillsAppInfoOnce() {
        TelemetryLogger provider = (TelemetryLogger) new ComponentFactory(1).get(new TelemetryOptions("barcode"));
        EventPayload payload = new EventPayload();
        payload.options = new LoggingOptions("scanner");
        LogEvent event = new LogEvent(payload);
        // Kind 2 on a TelemetryLogger takes the source from the payload's options name and fills
        // the format version, instance id and languages.
        new DeferredTask(provider, event, EventKind.SDK_INFO, "3.0", 2).run();
        assertEquals(EventKind.SDK_INFO, payload.kind);
        assertEquals("scanner", event.appInfo.sourceName);
        assertEquals(10, event.appInfo.formatVersion);
        assertEquals(provider.sharedPrefs.getMlSdkInstanceId(), event.appInfo.instanceId);
        assertEquals("en-US", event.appInfo.languages.tags[0]);
        // The language list is the static cached one, shared by reference rather than built again
        // for each event.
        assertSame(telemetry.SdkInfoProvider.cachedLanguages, event.appInfo.languages);
        assertEquals(List.of(event), sent(provider));
    }

    @Test
    public void menuTaskClosesHostAndRunsSubMenuItem() {
        MenuBuilder hostMenu = new MenuBuilder();
        MenuPopup popup = new MenuPopup();
        hostMenu.popups.add(popup);
        int[] runs = {0};
        // runs counts how often the item's action is run.
        MenuItem item = new MenuItem(true, new MenuBuilder(), () -> runs[0]++);
        new DeferredTask(new MenuPresenterState(popup), new MenuHost(hostMenu), item, new MenuBuilder()).run();
        // The popup is closed immediately with its request flag cleared, and the item, which has a
        // sub-menu, runs once.
        assertTrue(popup.closedImmediately);
        assertFalse(popup.closeImmediately);
        assertEquals(1, runs[0]);
        // With no host, the item's action does not run, so the count stays at 1.
        new DeferredTask(new MenuPresenterState(popup), null, new MenuItem(true, null, () -> runs[0]++), new MenuBuilder()).run();
        assertEquals(1, runs[0]);
    }

    @Test
    public void versionTasksReadBundledProperties() throws Exception {
        // BillingSupportTask picks its job by kind: 0 and 1 return a bundled version, or UNKNOWN
        // for the none component, and 2 runs the Runnable once and returns null.
        assertEquals("7.1.0", new BillingSupportTask(0, logger).call());
        TelemetryLogger provider = (TelemetryLogger) new ComponentFactory(1).get(new TelemetryOptions("none"));
        assertEquals("UNKNOWN", new BillingSupportTask(1, provider).call());
        assertEquals("7.1.0", new BillingSupportTask(1, new ComponentFactory(1).get(new TelemetryOptions("barcode"))).call());
        int[] runs = {0};
        assertEquals(null, new BillingSupportTask(2, (Runnable) () -> runs[0]++).call());
        assertEquals(1, runs[0]);
    }
}
