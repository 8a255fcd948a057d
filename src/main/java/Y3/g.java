/*
 * Holds either a plain value or, when built by T, a TypedArray. M and V cast b to TypedArray, so
 * they work only on instances built by T.
 */
package Y3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/** Holds b, a value or a context's styled attributes. */
public final class g {
    public final Context a;
    public final Object b;

    public g(final Context a, final Object b) {
        this.a = a;
        this.b = b;
    }

    /**
     * Passing 0 as defStyleRes means only the attribute set and defStyleAttr supply values.
     */
    public static g T(final Context context, final AttributeSet set, final int[] attrs, final int defStyleAttr) {
        return new g(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public ColorStateList M(final int index) {
        return ((TypedArray) b).getColorStateList(index);
    }

    /**
     * Once V has recycled the array, M must not be called again on this instance.
     */
    public void V() {
        ((TypedArray) b).recycle();
    }

    public Object get() {
        return b;
    }
}
