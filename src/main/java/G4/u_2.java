package G4;

/**
 * A query or configuration keyed by one id: a product type, or a camera id.
 */
public final class u_2 {
    public final String b;

    public u_2(final String b) {
        this.b = b;
    }
}
