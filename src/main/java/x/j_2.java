package x;

import java.util.List;

/** A camera graph's configuration: camera id a, session mode h, session template i, listeners k. */
public final class j_2 {
    public final String a;
    public final int h;
    public final int i;
    public final List k;

    public j_2(final String a, final int h, final int i, final List k) {
        this.a = a;
        this.h = h;
        this.i = i;
        this.k = k;
    }
}
