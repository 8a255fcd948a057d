/*
 * Declares a callback that receives one reply object.
 */
package messaging;

public interface MessageReply {
    void handleResult(Object reply);
}
