/*
 * Pairs a fixed int kind with a value slot that starts null and can be reassigned; the
 * constructor's boolean is not stored.
 */
package holders;

public final class ValueBox {
    public final int kind;
    public Object value;

    public ValueBox(final int kind, final boolean flag) {
        this.kind = kind;
    }
}
