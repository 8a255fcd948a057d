/*
 * An immutable snapshot of a record builder's fields, taken at construction; later reassignments
 * on the builder do not reach it.
 */
package app.core;

import records.RecordBuilder;

public final class DownloadInfo {
    public final Object status;
    public final Object detail;
    public final long code;
    public final Object options;
    public final Object firstUseDuration;
    public final long downloadDuration;

    public DownloadInfo(final RecordBuilder record) {
        // Builder names differ: content becomes status, header options, value firstUseDuration.
        status = record.content;
        detail = record.detail;
        code = record.code;
        options = record.header;
        firstUseDuration = record.value;
        downloadDuration = record.duration;
    }
}
