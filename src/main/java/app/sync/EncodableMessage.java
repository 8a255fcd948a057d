/*
 * A message carrying one reward and an iterable of more; distinct from app.core.EncodableMessage.
 */
package app.sync;

public final class EncodableMessage extends Message {
    public final Reward reward;
    public final Iterable moreRewards;

    public EncodableMessage(final Reward reward, final Iterable moreRewards) {
        this.reward = reward;
        this.moreRewards = moreRewards;
    }
}
