/*
 * A callback taking one boxed Boolean completion flag and returning nothing.
 */
package app.offerings;

public interface CompletionCallback {
    void invoke(Boolean completed);
}
