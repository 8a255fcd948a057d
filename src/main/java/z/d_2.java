package z;

/**
 * The camera pipe's component, its providers given by its builder: threads f, job d, camera manager g,
 * camera listener o, status p_3, error listener u, surface manager z, tracker m, device tracker A,
 * error tracker n, capture coordinator r, backends w, camera context y.
 */
public final class d_2 {
    public E3.b_2 f, d, g, o, p_3, u, z, m, A, n, r, w, y;
}
