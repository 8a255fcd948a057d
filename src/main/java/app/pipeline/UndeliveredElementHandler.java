package app.pipeline;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands an element that the holder's channel never delivers to the holder's callback. */
public final class UndeliveredElementHandler implements Function1<Object, Unit> {
    public final int kind;
    public final PipelineHolder holder;

    public UndeliveredElementHandler(final int kind, final PipelineHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Unit invoke(final Object element) {
        ((Function1<List<Object>, Object>) holder.p0).invoke(Collections.singletonList(element));
        return Unit.INSTANCE;
    }
}
