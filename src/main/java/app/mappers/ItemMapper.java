/*
 * A stateless singleton for any element; a null element becomes the string "null".
 */
package app.mappers;

import kotlin.jvm.functions.Function1;

/** Maps an element to its text. */
public final class ItemMapper implements Function1<Object, Object> {
    public static final ItemMapper INSTANCE = new ItemMapper();

    @Override
    public Object invoke(final Object item) {
        return String.valueOf(item);
    }
}
