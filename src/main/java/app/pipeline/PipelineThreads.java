package app.pipeline;

import kotlin.coroutines.CoroutineContext;

/** The camera pipeline's threads: f is the coroutine context its work runs in. */
public class PipelineThreads {
    public final CoroutineContext f;

    public PipelineThreads(final CoroutineContext f) {
        this.f = f;
    }
}
