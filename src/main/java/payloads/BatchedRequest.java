/*
 * Holds a list of requests, kept as the caller passed it.
 */
package payloads;

import java.util.List;

public final class BatchedRequest {
    public final List<Object> requests;

    public BatchedRequest(final List<Object> requests) {
        this.requests = requests;
    }
}
