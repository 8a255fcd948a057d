package x;

/** The camera pipe: b() gives the cameras' metadata. */
public final class y_2 {
    public final C.c a;

    public y_2(final C.c a) {
        this.a = a;
    }

    public C.c b() {
        return a;
    }
}
