/*
 * Accepts one untyped result on each send call.
 */
package channels;

public interface ResultSink {
    void send(Object result);
}
