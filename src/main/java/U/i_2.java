package U;

import function.OneArgFunction;

/** Makes the surface output of edge a once its surface is there. */
public final class i_2 implements OneArgFunction {
    public final l_2 a;
    public final K.Y_2 b;
    public final int c;
    public final E.i_2 d;
    public final E.i_2 e;

    public i_2(final l_2 a, final K.Y_2 b, final int c, final E.i_2 d, final E.i_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public Object invoke(final Object surface) {
        return new SurfaceOutput(surface, c, d, e);
    }
}
