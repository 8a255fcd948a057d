/*
 * One class serves two unrelated callbacks, and the tag decides what its three untyped fields
 * hold. onComplete releases a scan frame through BarcodeAnalyzer.finishFrame. apply walks a cursor
 * of source, reason and count rows, groups the counts by source and then by reason, and returns
 * the builder's result.
 */
package scanning;

import android.database.Cursor;
import arch.Transform;
import builders.MetricsBuilder;
import camera.FrameProxy;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import refs.ObjectHolder;
import tasks.CompletionListener;
import tasks.PendingTask;
import tuples.Pair;

/**
 * Tag 0 (isHandled, bitmap holder, frame): finishes the frame when the scan task completes.
 * Tag 5 (store, cache by source, builder): reads dropped-event rows into the builder's entries.
 */
public final class TaggedHandler implements CompletionListener, Transform {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int tag;

    public TaggedHandler(final Object first, final Object second, final Object third, final int tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.tag = tag;
    }

    @Override
    public void onComplete(final PendingTask task) {
        BarcodeAnalyzer.finishFrame((AtomicBoolean) first, (ObjectHolder) second, (FrameProxy) third);
    }

    @Override
    public Object apply(final Object value) {
        Cursor cursor = (Cursor) value;
        Map<String, Map<Integer, Long>> bySource = (Map<String, Map<Integer, Long>>) second;
        MetricsBuilder builder = (MetricsBuilder) third;
        // Example: rows (a,1,5), (a,2,3), (b,1,7) give a→{1:5, 2:3} and b→{1:7}, and the builder
        // gets entries for a and b in first-seen order.
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            Map<Integer, Long> byReason = bySource.get(source);
            // A new source gets a fresh map that is also handed to the builder, so later rows for
            // that source fill the same map the builder holds. A source already present in
            // bySource before the call is not added to the builder again.
            if (byReason == null) {
                byReason = new LinkedHashMap<>();
                bySource.put(source, byReason);
                builder.sourceEntries.add(new Pair(source, byReason));
            }
            // Column order is fixed: string source at 0, int reason at 1, long count at 2. A
            // repeated source and reason overwrites the earlier count.
            byReason.put(cursor.getInt(1), cursor.getLong(2));
        }
        return builder.build();
    }
}
