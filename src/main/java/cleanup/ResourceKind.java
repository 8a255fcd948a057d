/*
 * Resource categories used for cleanup registration; THREAD is the only one.
 */
package cleanup;

public enum ResourceKind {
    THREAD
}
