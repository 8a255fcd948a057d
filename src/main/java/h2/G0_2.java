package h2;

/** A keyset key: its data, id, output prefix type and status. */
public final class G0_2 {
    public final KeyData a;
    public final int b;
    public final X0_2 c;
    public final x0_2 d;

    public G0_2(final KeyData a, final int b, final X0_2 c, final x0_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public KeyData A() {
        return a;
    }

    public int B() {
        return b;
    }

    public X0_2 C() {
        return c;
    }

    public x0_2 D() {
        return d;
    }
}
