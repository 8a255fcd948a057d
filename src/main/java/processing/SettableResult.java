/*
 * Keeps a mutable FutureCompleter field that stays null until assigned.
 */
package processing;

import futures.FutureCompleter;

public final class SettableResult {
    public FutureCompleter completer;
}
