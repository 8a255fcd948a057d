package app.core;

import app.refs.BooleanBox;
import app.refs.IntBox;
import app.refs.ObjectBox;

/**
 * Factories for mutable value boxes.
 */
public abstract class ValueFactory {
    /**
     * Wraps an integer value in a {@link IntBox}.
     *
     * @param value The integer value to wrap.
     *
     * @return A new {@link IntBox} containing the given integer.
     */
    public static final IntBox fromInt(final int value) {
        // Each call returns a new box, so callers never share one.
        IntBox v = new IntBox();
        v.value = value;
        return v;
    }

    /**
     * Wraps a boolean value in a {@link BooleanBox}.
     *
     * @param value The boolean value to wrap.
     *
     * @return A new {@link BooleanBox} containing the given boolean.
     */
    public static final BooleanBox fromBoolean(final boolean value) {
        BooleanBox v = new BooleanBox();
        // The box stores booleans as ints: true becomes 1, false becomes 0.
        v.value = value ? 1 : 0;
        return v;
    }

    /**
     * Wraps an object value in a {@link ObjectBox}.
     *
     * @param value The object value to wrap.
     *
     * @return A new {@link ObjectBox} containing the given object.
     */
    public static final ObjectBox fromObject(final Object value) {
        ObjectBox v = new ObjectBox();
        // The reference is stored as is, and null is accepted.
        v.value = value;
        return v;
    }
}
