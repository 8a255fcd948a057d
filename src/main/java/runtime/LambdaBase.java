/*
 * Base for Kotlin lambdas; it passes the declared arity to the runtime's lambda type.
 */
package runtime;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(final int arity) {
        super(arity);
    }
}
