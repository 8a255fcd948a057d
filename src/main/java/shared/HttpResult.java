/*
 * Outcome of one HTTP call: the status code, a redirect URL and a wait time in milliseconds.
 */
package shared;

import java.net.URL;

public final class HttpResult {
    public final int status;
    public final URL redirectUrl;
    public final long waitMillis;

    public HttpResult(final int status, final URL redirectUrl, final long waitMillis) {
        this.status = status;
        this.redirectUrl = redirectUrl;
        this.waitMillis = waitMillis;
    }
}
