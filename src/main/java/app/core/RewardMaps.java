/*
 * Turns a reward into an immutable two-entry map; a null type throws.
 */
package app.core;

import app.sync.Reward;
import java.util.Map;

public abstract class RewardMaps {
    public static Map<String, Object> toMap(final Reward reward) {
        return Map.of("type", reward.type, "amount", reward.amount);
    }
}
