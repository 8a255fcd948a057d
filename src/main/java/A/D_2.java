package A;

import app.pipeline.PipelineThreads;

public final class D_2 extends PipelineThreads {
    public D_2(final f4.h_2 f) {
        super(f);
    }
}
