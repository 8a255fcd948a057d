package u;

/** A camera's properties: its config and metadata. */
public final class l_2 {
    public final G4.u_2 a;
    public final x.r_2 b;

    public l_2(final G4.u_2 a, final x.r_2 b) {
        this.a = a;
        this.b = b;
    }
}
