package B4;

import java.util.concurrent.Executor;
import kotlinx.coroutines.ExecutorsKt;

/** A dispatcher that runs coroutines on an executor. */
public final class c0_2 extends f4.h_2 {
    public c0_2(final Executor executor) {
        super(ExecutorsKt.from(executor));
    }
}
