/*
 * Keeps the value a box held at construction as modelInfo.
 */
package app.core;

import holders.ValueBox;

public final class ModelOptions {
    public final Object modelInfo;

    public ModelOptions(final ValueBox box) {
        modelInfo = box.value;
    }
}
