/*
 * A no-argument Kotlin lambda whose result is the error's text; String.valueOf turns a null error
 * into "null".
 */
package app.offerings;

import app.common.LogIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The text logged for an error under an intent. */
public final class LogMessageLambda extends Lambda implements Function0 {
    public final LogIntent intent;
    public final Object error;
    public final int variant;

    public LogMessageLambda(final LogIntent intent, final Object error, final int variant) {
        // Arity 0 tells Kotlin's Lambda base that this is a Function0.
        super(0);
        this.intent = intent;
        this.error = error;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return String.valueOf(error);
    }
}
