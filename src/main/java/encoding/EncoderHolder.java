/*
 * Wraps one EncoderConfig, fixed at construction.
 */
package encoding;

import json.EncoderConfig;

public final class EncoderHolder {
    public final EncoderConfig config;

    public EncoderHolder(final EncoderConfig config) {
        this.config = config;
    }
}
