package app.pipeline;

/** The camera pipeline's threads: f is the coroutine context its work runs in. */
public class PipelineThreads {
    public final f4.h_2 f;

    public PipelineThreads(final f4.h_2 f) {
        this.f = f;
    }
}
