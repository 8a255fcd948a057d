package S3;

/** The content-sensitivity channel; b is its handler. */
public final class t_2 {
    public Object b;
}
