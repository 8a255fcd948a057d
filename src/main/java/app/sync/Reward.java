/*
 * An immutable reward: a type string and an integer amount.
 */
package app.sync;

public final class Reward {
    public final String type;
    public final int amount;

    public Reward(final String type, final int amount) {
        this.type = type;
        this.amount = amount;
    }
}
