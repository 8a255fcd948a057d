/*
 * An EncodingRule subtype that only forwards tag and strategy upward.
 */
package app.core;

public final class ProtoField extends EncodingRule {
    public ProtoField(final int tag, final EncodingStrategy strategy) {
        super(tag, strategy);
    }
}
