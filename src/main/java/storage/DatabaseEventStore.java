/*
 * SQLite helper at schema version 1 with one table of dropped-event counts, one row per pair of
 * log_source and reason. onCreate builds the table the first time the database is opened, and
 * onUpgrade does nothing. withCursor runs a reading function, such as TaggedHandler's tag-5 apply,
 * and closes the cursor even when the function throws.
 */
package storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import arch.Transform;

/**
 * The event store's SQLite database; it creates the log_event_dropped table.
 */
public final class DatabaseEventStore extends SQLiteOpenHelper {
    public DatabaseEventStore(final Context context, final String name) {
        // A null cursor factory selects the default cursors; version 1 is the schema number that
        // onCreate builds.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        // Opens the database, creating it and running onCreate on the first call.
        return getWritableDatabase();
    }

    /** The function's result on the cursor, which is closed afterwards. */
    public static Object withCursor(final Cursor cursor, final Transform function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
