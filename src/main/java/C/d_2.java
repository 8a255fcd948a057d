package C;

public final class d_2 {
    public final A_2 a;
    public final B.x_2 b;
    public final B4.C_2 c;

    public d_2(final A_2 a, final B.x_2 b, final B4.C_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
