/*
 * Pairs a channel handler with the result sink that receives its outcome; both fields are final.
 */
package app.scanner;

import channels.ResultSink;

public final class ChannelPair {

    public final ChannelHandler handler;

    public final ResultSink callback;

    public ChannelPair(ChannelHandler handler, ResultSink callback) {
        this.handler = handler;
        this.callback = callback;
    }

}
