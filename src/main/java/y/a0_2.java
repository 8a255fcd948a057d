/*
 * Holds four values for a controller; in the graph test, c is the camera id.
 */
package y;

import kotlinx.coroutines.Job;

public final class a0_2 {
    public final E3.b_2 a;
    public final A.D_2 b;
    public final String c;
    public final Job d;

    public a0_2(final E3.b_2 a, final A.D_2 b, final String c, final Job d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
