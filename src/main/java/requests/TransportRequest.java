/*
 * Immutable bundle for one upload: the target URL, the batched request body and the API key that
 * goes with them.
 */
package requests;

import java.net.URL;
import payloads.BatchedRequest;

public final class TransportRequest {
    public final URL url;
    public final BatchedRequest body;
    public final String apiKey;

    public TransportRequest(final URL url, final BatchedRequest body, final String apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
