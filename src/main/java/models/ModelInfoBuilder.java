/*
 * Collects a model's name, source, hash and type in mutable fields.
 */
package models;

import app.core.ModelSource;
import app.core.ModelType;

public final class ModelInfoBuilder {
    public String name;
    public ModelSource source;
    public String hash;
    public ModelType type;
}
