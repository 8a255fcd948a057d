// Stand-in for the data-store library's shaded protobuf map-entry schema: key type, value type and default value.
package androidx.datastore.preferences.protobuf;

public final class M_2 {
    public final x0_2 keyType;
    public final x0_2 valueType;
    public final Object defaultValue;

    public M_2(final x0_2 keyType, final x0_2 valueType, final Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
