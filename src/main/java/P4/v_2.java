package P4;

import java.util.List;

/** Serializer of a singleton object; c holds the object's annotations. */
public final class v_2 {
    public final List c;

    public v_2(final List c) {
        this.c = c;
    }
}
