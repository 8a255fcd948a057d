/*
 * Single-method callback that returns one untyped value.
 */
package sync;

public interface GuardedSection {
    Object call();
}
