package Q4;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

/** The JSON codec; decoding failures come out as L4.e. */
public final class b_2 {
    public final Json json;

    public b_2(final Json json) {
        this.json = json;
    }

    public Object b(final DeserializationStrategy strategy, final String text) {
        try {
            return json.decodeFromString(strategy, text);
        } catch (SerializationException e) {
            throw new L4.e(e.getMessage(), e);
        }
    }

    public Object a(final DeserializationStrategy strategy, final z_2 element) {
        try {
            return json.decodeFromJsonElement(strategy, element.element);
        } catch (SerializationException e) {
            throw new L4.e(e.getMessage(), e);
        }
    }
}
