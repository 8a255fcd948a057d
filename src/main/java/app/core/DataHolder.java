package app.core;

/**
 * Immutable copy of the values in a {@link MutableDataHolder}.
 */
public final class DataHolder {
    public final ModelType info;
    public final Boolean enabled;

    /**
     * Copies the builder's values.
     *
     * @param builder The mutable values to copy.
     */
    public DataHolder(final MutableDataHolder builder) {
        // Values are copied once; later changes to the builder's fields don't reach this holder.
        info = builder.info;
        enabled = builder.enabled;
    }
}
