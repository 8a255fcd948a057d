/*
 * Pairs an encoder holder with a read-timeout value, both fixed at construction.
 */
package backend;

import encoding.EncoderHolder;

public final class TransportBackend {
    public final EncoderHolder encoder;
    public final int readTimeout;

    public TransportBackend(final EncoderHolder encoder, final int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }
}
