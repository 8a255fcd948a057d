/*
 * add looks at a value's runtime type and recurses into collections and maps, so nested lists and
 * maps come out as nested JSON arrays and objects. For classes in objectEncoders the braces are
 * written here around whatever the encoder writes; other classes are left wholly to a value
 * encoder or the fallback. Each encoder receives this instance as its context. Output is flushed
 * to the writer only by finish.
 */
package json;

import android.util.JsonWriter;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/**
 * Writes values as JSON: plain values, collections and maps as they are; other types as objects
 * through their object encoder, or as values through their value encoder or the fallback.
 */
public final class JsonWriterEncoder implements ObjectEncoderContext {
    public final Writer writer;
    private final JsonWriter json;
    private final Map<Class<?>, ObjectEncoder> objectEncoders;
    private final Map<Class<?>, ObjectEncoder> valueEncoders;
    private final ObjectEncoder fallbackEncoder;
    private final boolean ignoreNulls;

    public JsonWriterEncoder(final Writer writer, final Map<Class<?>, ObjectEncoder> objectEncoders,
            final Map<Class<?>, ObjectEncoder> valueEncoders, final ObjectEncoder fallbackEncoder, final boolean ignoreNulls) {
        this.writer = writer;
        this.json = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    public JsonWriterEncoder add(final Object value) throws IOException {
        if (value == null) {
            // Null always writes JSON null here, whatever ignoreNulls says; only the named
            // overload can drop a null.
            json.nullValue();
        } else if (value instanceof Number) {
            json.value((Number) value);
        } else if (value instanceof Boolean) {
            json.value((Boolean) value);
        } else if (value instanceof String) {
            json.value((String) value);
        } else if (value instanceof Collection) {
            json.beginArray();
            // Elements are added without names, so a null element is written as null even with
            // ignoreNulls set.
            for (Object element : (Collection<?>) value) add(element);
            json.endArray();
        } else if (value instanceof Map) {
            json.beginObject();
            // Keys become names through String.valueOf, e.g. key 1 gives "1" and a null key gives
            // "null"; a null value drops the whole entry when ignoreNulls is set.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) add(String.valueOf(entry.getKey()), entry.getValue());
            json.endObject();
        } else if (objectEncoders.containsKey(value.getClass())) {
            json.beginObject();
            objectEncoders.get(value.getClass()).encode(value, this);
            json.endObject();
        } else {
            // The value encoder for the exact class, or the fallback when there is none, writes
            // the whole value itself with no braces around it.
            valueEncoders.getOrDefault(value.getClass(), fallbackEncoder).encode(value, this);
        }
        return this;
    }

    public JsonWriterEncoder add(final String name, final Object value) throws IOException {
        // The check comes before json.name, so a skipped null leaves neither name nor value;
        // writing the name first would leave JsonWriter waiting for a value.
        if (value == null && ignoreNulls) return this;
        json.name(name);
        return add(value);
    }

    public void finish() throws IOException {
        // Flushes the JsonWriter and the writer beneath it; neither is closed.
        json.flush();
    }
}
