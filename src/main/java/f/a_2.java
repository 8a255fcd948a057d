package f;

public abstract class a_2 {
    /** An image view's attributes: its image, the image to fall back on (src, as srcCompat has no framework attribute), tint, tint mode. */
    public static final int[] e = {android.R.attr.src, android.R.attr.src, android.R.attr.tint, android.R.attr.tintMode};
}
