/*
 * An empty base class that message types such as EncodableMessage extend.
 */
package app.sync;

public class Message {
}
