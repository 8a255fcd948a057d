/*
 * Builds slash-joined names under root "app"; child(ROOT, "io") gives "app/io".
 */
package app.pipeline;

public abstract class ThreadNames {
    public static final ThreadNaming ROOT = new ThreadNaming("app");

    public static ThreadNaming child(final ThreadNaming parent, final String name) {
        return new ThreadNaming(parent.name + "/" + name);
    }
}
