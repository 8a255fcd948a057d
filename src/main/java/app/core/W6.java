package app.core;

/** A camera controller's component: module a, camera pipe component b, the providers of its parts. */
public final class W6 {
    public Object a, b, c, d, e, f, g, h, i, j, k;
}
