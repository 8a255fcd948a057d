// Stand-in for the data-store library's shaded protobuf field types.
package androidx.datastore.preferences.protobuf;

public enum x0_2 {
    STRING,
    MESSAGE
}
