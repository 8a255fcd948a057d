/*
 * A callback handed one untyped elements object, returning no result.
 */
package app.common;

public interface ElementsCallback {
    void invoke(Object elements);
}
