package N4;

import java.util.List;

/** Builder of a class descriptor: b holds its annotations. */
public final class a_2 {
    public final String serialName;
    public List b;

    public a_2(final String serialName) {
        this.serialName = serialName;
    }
}
