package app.core;

public class EncodingRule {
    public final int tag;
    public final EncodingStrategy strategy;

    public EncodingRule(final int tag, final EncodingStrategy strategy) {
        this.tag = tag;
        this.strategy = strategy;
    }
}
