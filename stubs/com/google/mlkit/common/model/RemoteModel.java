// Stand-in for the ML Kit SDK's RemoteModel: a downloadable model's backend name and hash.
package com.google.mlkit.common.model;

public class RemoteModel {
    private final String modelName;
    private final String modelHash;

    public RemoteModel(final String modelName, final String modelHash) {
        this.modelName = modelName;
        this.modelHash = modelHash;
    }

    public String getModelNameForBackend() {
        return modelName;
    }

    public String getModelHash() {
        return modelHash;
    }
}
