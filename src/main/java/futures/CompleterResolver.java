/*
 * Receives a completer to settle later; CompleterFutures ignores its return value.
 */
package futures;

public interface CompleterResolver {
    Object attachCompleter(FutureCompleter completer);
}
