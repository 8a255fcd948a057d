/*
 * Holds an Android Context in a final field.
 */
package platform;

import android.content.Context;

public final class ContextHost {
    public final Context context;

    public ContextHost(final Context context) {
        this.context = context;
    }
}
