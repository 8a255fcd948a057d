/*
 * Pairs an integer tag with an untyped target; it has no behaviour of its own.
 */
package scanning;

public final class TaggedConsumer {
    public final int tag;
    public final Object target;

    public TaggedConsumer(final int tag, final Object target) {
        this.tag = tag;
        this.target = target;
    }
}
