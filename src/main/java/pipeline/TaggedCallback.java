/*
 * Carries an int tag and a target object as a Flutter texture SurfaceProducer callback, overriding
 * none of the callback's methods.
 */
package pipeline;

import io.flutter.view.TextureRegistry;

public final class TaggedCallback implements TextureRegistry.SurfaceProducer.Callback {
    public final int tag;
    public final Object target;

    public TaggedCallback(final int tag, final Object target) {
        this.tag = tag;
        this.target = target;
    }
}
