package app.core;

/**
 * Mutable values used to build a {@link DataHolder}.
 */
public final class MutableDataHolder {
    /**
     * Both fields start null; DataHolder copies whatever is set, including null.
     */
    public ModelType info;
    public Boolean enabled;
}
