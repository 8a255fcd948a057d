/*
 * Carries the wait value that a server response gives under nextRequestWaitMillis; parse scans one
 * JSON object for it.
 */
package payloads;

import android.util.JsonReader;
import java.io.IOException;
import java.io.Reader;

public final class ServerResponse {
    public final long waitMillis;

    public ServerResponse(final long waitMillis) {
        this.waitMillis = waitMillis;
    }

    /** Reads nextRequestWaitMillis (a number or a numeric string) from the JSON response. */
    public static ServerResponse parse(final Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        json.beginObject();
        while (json.hasNext()) {
            // Returns at the first matching name, leaving later fields unread and the reader open;
            // nextLong fails on a value such as 1.5 that is not a whole number.
            if (json.nextName().equals("nextRequestWaitMillis")) return new ServerResponse(json.nextLong());
            // The value of any other field is skipped whole, nested objects and arrays included.
            json.skipValue();
        }
        // Also reached for an empty object {}; input that does not start with an object fails
        // earlier, in beginObject.
        throw new IOException("Response is missing nextRequestWaitMillis");
    }
}
