package app.pipeline;

import inject.InstanceSource;

/**
 * A binding made before its source exists; {@link #add} gives it the source that reading hands on to.
 */
public final class DeferredBinding implements InstanceSource {
    public final int kind;
    public InstanceSource source;

    public DeferredBinding(final int kind) {
        this.kind = kind;
    }

    public static void add(final DeferredBinding binding, final InstanceSource source) {
        binding.source = source;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
