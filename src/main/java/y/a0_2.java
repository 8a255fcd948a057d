package y;

public final class a0_2 {
    public final E3.b_2 a;
    public final A.D_2 b;
    public final String c;
    public final B4.h0_2 d;

    public a0_2(final E3.b_2 a, final A.D_2 b, final String c, final B4.h0_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
