package Q4;

import kotlinx.serialization.json.JsonElement;

public class l_2 {
    public final JsonElement element;

    public l_2(final JsonElement element) {
        this.element = element;
    }
}
