/*
 * Robolectric tests for the dependency wiring. ThreadProvider's integer argument picks what
 * invoke() builds: 0 gives a Handler on its own looper thread, and 1 gives either the executor
 * passed in through ExecutorOptions or a new pool. Resources the provider creates itself are
 * registered with the shared CleanupRegistry, so a single release() call stops them. AppComponent
 * is assembled from an AppModule wrapping a ContextHost, plus a RuntimeConfig, and its lazy
 * providers are checked for memoisation. A last test pins the datastore action and the preferences
 * schema constants.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Process;
import androidx.datastore.preferences.protobuf.x0_2;
import app.datastore.ContextAction;
import app.datastore.PreferencesSchema;
import app.datastore.ValueMessage;
import cleanup.CleanupRegistry;
import config.RuntimeConfig;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import module.AppModule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import platform.ContextHost;
import platform.ExecutorOptions;
import result.VoidResult;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
    private final CleanupRegistry registry = new CleanupRegistry();

    @Test
    public void handlerThreadRunsUntilReleased() throws Exception {
        RuntimeConfig config = new RuntimeConfig(new ExecutorOptions(null), Process.THREAD_PRIORITY_BACKGROUND, registry);
        // The third argument selects the variant; 0 returns a Handler whose looper thread must
        // already be alive when invoke() returns.
        Handler handler = (Handler) new ThreadProvider(config, registry, 0).invoke();
        Thread thread = handler.getLooper().getThread();
        assertTrue(thread.isAlive());
        // release() must end the looper thread; the five-second join cap keeps the test from
        // hanging if it does not.
        registry.release();
        thread.join(5000);
        assertFalse(thread.isAlive());
    }

    @Test
    public void executorIsConfiguredOrANewPoolShutDownOnRelease() throws Exception {
        ExecutorService configured = Executors.newSingleThreadExecutor();
        // When ExecutorOptions carries an executor, variant 1 hands back that very instance
        // instead of building one.
        assertSame(configured, new ThreadProvider(new RuntimeConfig(new ExecutorOptions(configured), 0, registry), registry, 1).invoke());
        ExecutorService pool = (ExecutorService) new ThreadProvider(new RuntimeConfig(new ExecutorOptions(null), 0, registry), registry, 1).invoke();
        // Threads of the pool the provider builds itself are named "app/", so the name proves the
        // task ran on the new pool.
        assertEquals("app/", pool.submit(() -> Thread.currentThread().getName()).get(5, TimeUnit.SECONDS));
        registry.release();
        assertTrue(pool.isShutdown());
        // Only the pool the provider created is shut down on release; the caller-supplied executor
        // stays running until the test shuts it down itself.
        assertFalse(configured.isShutdown());
        configured.shutdown();
    }

    @Test
    public void componentGivesContextAndBuildsEachSourceOnce() {
        Context context = RuntimeEnvironment.getApplication();
        RuntimeConfig config = new RuntimeConfig(new ExecutorOptions(null), 0, registry);
        AppComponent component = new AppComponent(new AppModule(new ContextHost(context)), config);
        assertSame(context, component.getContext());
        assertSame(context, component.contextFactory.get());
        Object executor = component.lazyExecutor.get();
        // lazyExecutor memoises, so a second get() returns the first instance.
        assertSame(executor, component.lazyExecutor.get());
        assertTrue(component.lazyHandler.get() instanceof Handler);
        // Under this configuration lazyRepo throws AssertionError, and the test pins that.
        assertThrows(AssertionError.class, component.lazyRepo::get);
        // Stops the thread and pool the lazy providers just created before the second component is
        // built.
        registry.release();
        AppComponent missing = new AppComponent(new AppModule(new ContextHost(null)), config);
        // A ContextHost holding null makes getContext() throw NullPointerException rather than
        // return null.
        assertThrows(NullPointerException.class, missing::getContext);
    }

    @Test
    public void dataStorePieces() {
        assertSame(VoidResult.INSTANCE, ContextAction.INSTANCE.invoke(RuntimeEnvironment.getApplication()));
        // ContextAction returns the VoidResult singleton for a real context and rejects null with
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> ContextAction.INSTANCE.invoke(null));
        // The preferences schema maps string keys to message values, with ValueMessage's default
        // instance as the default value.
        assertEquals(x0_2.STRING, PreferencesSchema.schema.keyType);
        assertEquals(x0_2.MESSAGE, PreferencesSchema.schema.valueType);
        assertSame(ValueMessage.defaultInstance(), PreferencesSchema.schema.defaultValue);
    }
}
