/*
 * A mutable, non-final box around one object reference, null until set.
 */
package app.refs;

public class ObjectBox {
    public Object value;
}
