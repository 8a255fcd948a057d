/*
 * Holds a message kind fixed at construction and two mutable untyped slots.
 */
package encoding;

public final class EncodableMessage {
    public final int kind;
    public Object first;
    public Object second;

    public EncodableMessage(final int kind, final boolean flag) {
        this.kind = kind;
    }
}
