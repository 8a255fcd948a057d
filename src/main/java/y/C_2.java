package y;

import java.util.ArrayList;
import java.util.List;

/** A camera backend: the cameras' metadata c, its factory e, and the controllers g_2 it made (guarded by f). */
public final class C_2 {
    public final C.c c;
    public final n3.O_2 e;

    public C_2(final C.c c, final n3.O_2 e) {
        this.c = c;
        this.e = e;
    }

    public final Object f = new Object();
    public final List<Object> g_2 = new ArrayList<>();
}
