package p0;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public abstract class z_2 {
    /** Keeps where the view's styleable attributes came from, for attribute inspection (API 29 up). */
    public static void c(final View view, final Context context, final int[] styleable, final AttributeSet attrs, final TypedArray values, final int defStyleAttr) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) view.saveAttributeDataForStyleable(context, styleable, attrs, values, defStyleAttr, 0);
    }
}
