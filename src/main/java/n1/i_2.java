package n1;

/** Two values of kind a: a module, or a graph's config b and graph c. */
public final class i_2 {
    public final Object b;
    public final int a;
    public final Object c;

    public i_2(final Object b, final int a, final Object c) {
        this.b = b;
        this.a = a;
        this.c = c;
    }
}
