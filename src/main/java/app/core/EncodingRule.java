/*
 * Holds the field number that FieldEncoder reads to build each field's key.
 */
package app.core;

public class EncodingRule {
    public final int tag;

    public EncodingRule(final int tag, final EncodingStrategy strategy) {
        this.tag = tag;
    }
}
