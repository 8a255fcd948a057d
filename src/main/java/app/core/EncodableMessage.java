package app.core;

/**
 * Key of a field descriptor's protobuf property, an {@link EncodingRule}.
 */
public @interface EncodableMessage {
}
