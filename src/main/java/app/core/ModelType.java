/*
 * Model kinds; TYPE_UNKNOWN comes first, so its ordinal is zero.
 */
package app.core;

public enum ModelType {
    TYPE_UNKNOWN,
    BASE_TRANSLATE,
    CUSTOM,
    BASE_DIGITAL_INK
}
