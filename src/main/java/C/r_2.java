package C;

/** A frame distributor; c tells whether sensor timestamps use the realtime clock. */
public final class r_2 implements x.f0_2 {
    public final B.J_2 a;
    public final p_2 b;
    public final boolean c;

    public r_2(final B.J_2 a, final p_2 b, final boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
