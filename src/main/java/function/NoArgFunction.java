/*
 * A Kotlin Function0 that returns an untyped value, under its own name.
 */
package function;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0<Object> {
}
