package Q4;

import kotlinx.serialization.json.JsonObject;

public final class z_2 extends l_2 {
    public z_2(final JsonObject element) {
        super(element);
    }
}
