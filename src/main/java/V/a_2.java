package V;

/** The outputs of the primary and the secondary camera. */
public final class a_2 {
    public final OutConfig a;
    public final OutConfig b;

    public a_2(final OutConfig a, final OutConfig b) {
        this.a = a;
        this.b = b;
    }
}
