package V1;

import h2.X0_2;
import h2.x0_2;

/** A primitive of a keyset key: full and plain primitive, output prefix, status, prefix type, key id, type URL, parsed key. */
public final class o_2 {
    public final Object a;
    public final Object b;
    public final byte[] c;
    public final x0_2 d;
    public final X0_2 e;
    public final int f;
    public final String g;
    public final Object h;

    public o_2(final Object a, final Object b, final byte[] c, final x0_2 d, final X0_2 e, final int f, final String g, final Object h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
