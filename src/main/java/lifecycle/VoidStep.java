/*
 * Names a Kotlin one-argument function from Object whose result type is Void.
 */
package lifecycle;

import kotlin.jvm.functions.Function1;

public interface VoidStep extends Function1<Object, Void> {
}
