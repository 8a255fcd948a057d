package E;

/** A dynamic range: encoding a, bit depth b. */
public final class G_2 {
    public final int a;
    public final int b;

    public G_2(final int a, final int b) {
        this.a = a;
        this.b = b;
    }
}
