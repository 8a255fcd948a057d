/*
 * Holds one immutable thread name string, set at construction.
 */
package app.pipeline;

public final class ThreadNaming {
    public final String name;

    public ThreadNaming(final String name) {
        this.name = name;
    }
}
