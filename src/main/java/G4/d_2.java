package G4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/** A coroutine scope over a context. */
public final class d_2 implements B4.C_2 {
    public final CoroutineContext a;

    public d_2(final f4.h_2 context) {
        a = CoroutineScopeKt.CoroutineScope(context.a).getCoroutineContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return a;
    }
}
