package K;

/** A surface that is set later: c() is the future that gets it. */
public class Y_2 {
    public final P.d_2 a = new P.d_2();

    public P.d_2 c() {
        return a;
    }
}
