package y;

/** The camera quirks and status, read off the cameras' metadata a. */
public final class t0 {
    public final C.c a;

    public t0(final C.c a) {
        this.a = a;
    }
}
