package U;

/** A surface with its format and the inputs of both cameras. */
public final class SurfaceOutput {
    public final Object a;
    public final int b;
    public final E.i_2 c;
    public final E.i_2 d;

    public SurfaceOutput(final Object a, final int b, final E.i_2 c, final E.i_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
