package z;

import app.core.SwitchingFactory;

/** A camera graph's component: module a (config b, graph c) and the shared providers of its parts. */
public final class c {
    public final n1.i_2 a;
    public final A.e g;
    public final E3.b_2 b, c, d, e_3, f, h, i, j, k, l, m, n, o, p, q, r;

    public c(final d_2 pipe, final n1.i_2 a) {
        this.a = a;
        b = p(pipe, 2);
        c = p(pipe, 1);
        d = p(pipe, 4);
        e_3 = p(pipe, 3);
        f = p(pipe, 7);
        g = p(pipe, 8);
        h = p(pipe, 9);
        i = p(pipe, 10);
        j = p(pipe, 11);
        k = p(pipe, 6);
        l = p(pipe, 5);
        m = p(pipe, 13);
        n = p(pipe, 14);
        o = p(pipe, 12);
        p = p(pipe, 15);
        q = p(pipe, 17);
        r = p(pipe, 16);
    }

    private E3.a_2 p(final d_2 pipe, final int id) {
        return E3.a_2.a(new SwitchingFactory(id, 4, pipe, this));
    }
}
