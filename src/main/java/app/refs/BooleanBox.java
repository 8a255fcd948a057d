/*
 * A mutable box around one int field, zero until set.
 */
package app.refs;

public final class BooleanBox {
    public int value;
}
