/*
 * An immutable copy of a model info builder's name, source, hash and type; type here is this
 * package's own ModelType enum.
 */
package app.core;

import models.ModelInfoBuilder;

public final class ModelInfo {
    public final String name;
    public final ModelSource source;
    public final String hash;
    public final ModelType type;

    public ModelInfo(final ModelInfoBuilder builder) {
        name = builder.name;
        source = builder.source;
        hash = builder.hash;
        type = builder.type;
    }
}
