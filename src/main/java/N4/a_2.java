package N4;

import java.util.List;

/** Builder of a class descriptor: b holds its annotations. */
public final class a_2 {
    public List b;
}
