/*
 * Encoding strategies for a field; DEFAULT is the only constant.
 */
package app.core;

public enum EncodingStrategy {
    DEFAULT
}
