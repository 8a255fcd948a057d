package t;

import android.content.Context;

/** The camera app component: module a (context, thread config, pipe, deferred, pipe config, factory). */
public final class a_2 {
    public final c2.t_2 a;

    public a_2(final c2.t_2 a) {
        this.a = a;
    }

    public Context a() {
        return (Context) a.a;
    }
}
