/*
 * Declares no members; all of its behaviour comes from its superclass.
 */
package executors;

public final class MainThreadExecutor extends O.c {
}
