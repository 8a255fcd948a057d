package n3;

/** A backend factory of camera pipe component b. */
public final class O_2 {
    public final Object b;

    public O_2(final Object b) {
        this.b = b;
    }
}
