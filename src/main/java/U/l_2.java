package U;

/** An edge of the surface graph: its stream, whether it has the camera transform, its surface. */
public final class l_2 {
    public final StreamSpec g;
    public final boolean c;
    public final K.Y_2 l;
    public boolean j;
    public boolean k;

    public l_2(final StreamSpec g, final boolean c, final K.Y_2 l) {
        this.g = g;
        this.c = c;
        this.l = l;
    }

    public void a() {
        M1.O6.e("Edge is already closed.", !k);
    }
}
