/*
 * Subclasses PipelineThreads and passes its coroutine context straight to the superclass
 * constructor.
 */
package A;

import app.pipeline.PipelineThreads;
import kotlin.coroutines.CoroutineContext;

public final class D_2 extends PipelineThreads {
    public D_2(final CoroutineContext f) {
        super(f);
    }
}
