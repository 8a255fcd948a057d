/*
 * The constructor builds 32 providers with ids 0 to 31. Each is a SwitchingFactory given its id,
 * the constant 6, the parent component and this object, wrapped by E3.a_2.a. This object is handed
 * out before the constructor ends, so a factory that read it during construction would find later
 * fields still null.
 */
package t;

import app.core.SwitchingFactory;

/** A camera's component: config a, owner b, and the shared providers of its parts. */
public final class b_2 {
    public final G4.u_2 a;
    public final B0.r_2 b;
    public final A.e z;
    public final E3.b_2 H, f, e_3, d, n, l, j, i, g_2, h, k, m, p_3, o, r_3, q_3, s_3, t, u, v, x_3, w, y, F, A_3, B, D, C, E, G, I;

    public b_2(final a_2 component, final G4.u_2 a, final B0.r_2 b) {
        this.a = a;
        this.b = b;
        // Ids follow assignment order, not field names: z is 0, e_3 is 3 and d is 4.
        z = p(component, 0);
        H = p(component, 1);
        f = p(component, 2);
        e_3 = p(component, 3);
        d = p(component, 4);
        n = p(component, 5);
        l = p(component, 6);
        j = p(component, 7);
        i = p(component, 8);
        g_2 = p(component, 9);
        h = p(component, 10);
        k = p(component, 11);
        m = p(component, 12);
        p_3 = p(component, 13);
        o = p(component, 14);
        r_3 = p(component, 15);
        q_3 = p(component, 16);
        s_3 = p(component, 17);
        t = p(component, 18);
        u = p(component, 19);
        v = p(component, 20);
        x_3 = p(component, 21);
        w = p(component, 22);
        y = p(component, 23);
        F = p(component, 24);
        A_3 = p(component, 25);
        B = p(component, 26);
        D = p(component, 27);
        C = p(component, 28);
        E = p(component, 29);
        G = p(component, 30);
        I = p(component, 31);
    }

    private E3.a_2 p(final a_2 component, final int id) {
        return E3.a_2.a(new SwitchingFactory(id, 6, component, this));
    }

    /**
     * Casts the value of provider d (id 4) to x.r_2; a value of another type throws
     * ClassCastException here.
     */
    public s.m_2 a() {
        return new s.m_2((x.r_2) d.get());
    }

    /**
     * Same pattern for provider e_3 (id 3), cast to u.l_2.
     */
    public q.k_2 b() {
        return new q.k_2((u.l_2) e_3.get());
    }
}
