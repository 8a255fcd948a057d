/*
 * Encoding strategies; DEFAULT is the only one.
 */
package util;

public enum EncodingStrategy {
    DEFAULT
}
