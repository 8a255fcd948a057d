/*
 * Collects release actions and, on release, runs them in registration order and then clears them;
 * both methods synchronize on the registry, and register does not store kind.
 */
package cleanup;

import java.util.ArrayList;
import java.util.List;

import release.ReleaseAction;

public final class CleanupRegistry {
    public final List<ReleaseAction> actions = new ArrayList<>();

    public synchronized void register(final ResourceKind kind, final ReleaseAction action) {
        actions.add(action);
    }

    public synchronized void release() {
        for (ReleaseAction action : actions) action.run();
        actions.clear();
    }
}
