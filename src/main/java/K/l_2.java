package K;

import java.util.List;

/** An output configuration: surface, shared surfaces, mirror mode, surface group id, dynamic range. */
public final class l_2 {
    public final Y_2 a;
    public final List b;
    public final int c;
    public final int d;
    public final E.G_2 e;

    public l_2(final Y_2 a, final List b, final int c, final int d, final E.G_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
