/*
 * A Kotlin Function1 that maps one untyped value to another.
 */
package function;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction extends Function1<Object, Object> {
}
