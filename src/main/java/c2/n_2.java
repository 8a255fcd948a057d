package c2;

/** The key parsers; with none registered, a key stays in its serialized form. */
public final class n_2 {
    public static final n_2 b = new n_2();

    public Object a(final t_2 serialization) {
        return serialization;
    }
}
