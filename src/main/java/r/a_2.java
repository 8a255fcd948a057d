package r;

public final class a_2 {
    public final x.r_2 a;
    public final q.i_2 b;

    public a_2(final x.r_2 a, final q.i_2 b) {
        this.a = a;
        this.b = b;
    }

    /** This camera's quirks: those of the device. */
    public K.x0_2 a() {
        return new K.x0_2(b_2.b);
    }
}
