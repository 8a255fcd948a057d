package f2;

/** Monitoring annotations; b is the empty set. */
public final class a_2 {
    public static final a_2 b = new a_2();
}
