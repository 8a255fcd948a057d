/*
 * One instance per process, created lazily by K_2.g_2.c under a lock; it keeps the application
 * context, not the caller's.
 */
package u;

import android.content.Context;

/** The display information of the application's context. */
public final class K_2 {
    public final Context a;

    K_2(final Context a) {
        this.a = a;
    }

    public static final class g_2 {
        static K_2 b;

        public static synchronized K_2 c(final Context context) {
            // Later calls return the first instance, whatever context they pass.
            if (b == null) b = new K_2(context.getApplicationContext());
            return b;
        }
    }
}
