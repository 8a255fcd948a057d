/*
 * Produces a threading object from a RuntimeConfig according to kind. Kind 0 starts a new
 * HandlerThread and returns a Handler on its looper. Any other kind returns the configured
 * executor, or a new single-thread pool when none is set. Each thread or pool created here is
 * registered with the CleanupRegistry as a THREAD resource. A configured executor is returned
 * without registration. Nothing is cached between calls, so each invoke may start a fresh thread
 * or pool.
 */
package app.di;

import android.os.Handler;
import android.os.HandlerThread;

import app.pipeline.PriorityThreadFactory;
import app.pipeline.ThreadNames;
import app.pipeline.ThreadNaming;

import cleanup.CleanupRegistry;
import cleanup.ResourceKind;

import config.RuntimeConfig;

import function.NoArgFunction;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import platform.ExecutorOptions;

import release.ReleaseAction;

import runtime.NullChecks;

public final class ThreadProvider implements NoArgFunction {

    public final int kind;
    public final RuntimeConfig owner;
    public final CleanupRegistry callback;

    public ThreadProvider(RuntimeConfig owner, CleanupRegistry callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // 0: handler on its own thread; otherwise: configured or single-thread executor
            case 0: {
                RuntimeConfig owner = this.owner;

                ExecutorOptions options = (ExecutorOptions) owner.executorConfig;
                // getClass throws on a null config, and the cast fails on a non-ExecutorOptions
                // value. Otherwise the options are not used in this branch.
                options.getClass();

                HandlerThread handle = new HandlerThread("",
                        owner.threadPriority);
                // The thread must be started before getLooper below, which returns null for a
                // thread that was never started.
                handle.start();

                CleanupRegistry callback = this.callback;

                ResourceKind thread = ResourceKind.THREAD;

                ResourceKind owner2 = thread;

                ReleaseAction old = new ReleaseAction(4, handle);

                // Registered before the Handler is returned, so the new thread is tracked even if
                // the caller drops the Handler.
                callback.register(owner2, old);

                return new Handler(handle.getLooper());
            }
            default: {
                RuntimeConfig owner = this.owner;

                Executor io = ((ExecutorOptions) owner.executorConfig).executor;
                // A supplied executor is returned as is. Only a null one leads to creating and
                // registering a pool.
                if (io == null) {

                    ThreadNaming threadNamer = ThreadNames.child(
                            ThreadNames.ROOT, "");

                    // A fixed pool of one thread runs tasks one at a time, using threads built
                    // from the configured priority and the child namer.
                    io = Executors.newFixedThreadPool(1,
                            new PriorityThreadFactory(owner.threadPriority, threadNamer));
                    NullChecks.checkNotNullExpression(io, "newFixedThreadPool(...)");

                    CleanupRegistry cb = this.callback;

                    ResourceKind pool = ResourceKind.THREAD;
                    ReleaseAction release = new ReleaseAction(5, io);
                    // Each call that reaches this point registers its own new pool. Two calls with
                    // no configured executor therefore yield two separate pools.
                    cb.register(pool, release);
                }

                return io;
            }
        }
    }
}
