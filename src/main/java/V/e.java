package V;

/** A node that gets the surface outputs made for it. */
public interface e {
    void a(Object output);
}
