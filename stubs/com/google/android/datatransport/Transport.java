// Stand-in for the logging backend's transport: it keeps every event it is given.
package com.google.android.datatransport;

import java.util.ArrayList;
import java.util.List;

public final class Transport {
    public final List<Object> sent = new ArrayList<>();

    public synchronized void send(final Object event) {
        sent.add(event);
    }
}
