/*
 * Names a Kotlin one-argument function from Object to Object.
 */
package pipeline;

import kotlin.jvm.functions.Function1;

public interface AsyncStep extends Function1<Object, Object> {
}
