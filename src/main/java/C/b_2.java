package C;

/** The camera backends; d is the default one. */
public final class b_2 {
    public final y.C_2 d;

    public b_2(final y.C_2 d) {
        this.d = d;
    }
}
