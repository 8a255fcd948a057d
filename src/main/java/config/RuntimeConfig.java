/*
 * Immutable bundle of an executor configuration, a thread priority and the cleanup registry handed
 * on to thread providers.
 */
package config;

import cleanup.CleanupRegistry;

public final class RuntimeConfig {
    public final Object executorConfig;
    public final int threadPriority;
    public final CleanupRegistry cleanup;

    public RuntimeConfig(final Object executorConfig, final int threadPriority, final CleanupRegistry cleanup) {
        this.executorConfig = executorConfig;
        this.threadPriority = threadPriority;
        this.cleanup = cleanup;
    }
}
