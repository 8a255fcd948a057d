/*
 * Builds a second layer of providers from an AppComponent and a ScopeOwner. Each provider is a
 * SwitchingFactory, picked by an integer id and wrapped by Caching.cached, and each receives both
 * the component and this object. Three DeferredBinding fields start with no source. They get their
 * cached factories later through DeferredBinding.add, interleaved with the other providers, so the
 * order of steps in the constructor matters.
 */
package app.di;

import app.core.SwitchingFactory;

import app.pipeline.DeferredBinding;

import inject.Caching;
import inject.InstanceSource;

import scope.ScopeOwner;

public final class LazyBindings {

    public final ScopeOwner owner;

    public final DeferredBinding listeners;
    public final DeferredBinding scopeHandles;
    public final DeferredBinding threadHandles;

    public LazyBindings(AppComponent component, ScopeOwner owner) {
        // The owner is stored first, before any SwitchingFactory is given this object.
        this.owner = owner;

        // The first SwitchingFactory argument is the id and the second is always 8. The ids in
        // this constructor cover 0 through 17, each used once, so an added provider should take 18
        // or above.
        contextProvider = Caching.cached(new SwitchingFactory(2, 8, component, this));

        fileProvider = Caching.cached(new SwitchingFactory(1, 8, component, this));

        dispatcherProvider = Caching.cached(new SwitchingFactory(4, 8, component, this));

        // All three placeholders take the same argument, 13. They stay without a source until
        // their add calls below.
        listeners = new DeferredBinding(13);

        scopeHandles = new DeferredBinding(13);

        threadHandles = new DeferredBinding(13);

        repositoryProvider = Caching.cached(new SwitchingFactory(9, 8, component, this));

        // Deferred bindings are completed once their sources exist
        DeferredBinding.add(threadHandles,
                Caching.cached(new SwitchingFactory(8, 8, component, this)));
        DeferredBinding.add(scopeHandles,
                Caching.cached(new SwitchingFactory(7, 8, component, this)));

        serializerProvider = Caching.cached(new SwitchingFactory(10, 8, component, this));

        migrationProvider = Caching.cached(new SwitchingFactory(11, 8, component, this));

        storeProvider = Caching.cached(new SwitchingFactory(6, 8, component, this));

        settingsProvider = Caching.cached(new SwitchingFactory(5, 8, component, this));

        // listeners is the last of the three to be completed, after the store and settings
        // providers are assigned.
        DeferredBinding.add(listeners,
                Caching.cached(new SwitchingFactory(3, 8, component, this)));

        clockProvider = Caching.cached(new SwitchingFactory(13, 8, component, this));

        loggerProvider = Caching.cached(new SwitchingFactory(14, 8, component, this));

        networkProvider = Caching.cached(new SwitchingFactory(12, 8, component, this));

        authProvider = Caching.cached(new SwitchingFactory(15, 8, component, this));

        sessionProvider = Caching.cached(new SwitchingFactory(17, 8, component, this));

        cacheProvider = Caching.cached(new SwitchingFactory(16, 8, component, this));

        // The provider with id 0 is created last, once every other provider and deferred binding
        // is in place.
        rootProvider = Caching.cached(new SwitchingFactory(0, 8, component, this));
    }

    /**
     * These final fields are declared after the constructor but assigned inside it, so each one
     * must be assigned exactly once there.
     */
    public final InstanceSource contextProvider;
    public final InstanceSource fileProvider;
    public final InstanceSource dispatcherProvider;
    public final InstanceSource repositoryProvider;
    public final InstanceSource serializerProvider;
    public final InstanceSource migrationProvider;
    public final InstanceSource storeProvider;
    public final InstanceSource settingsProvider;
    public final InstanceSource clockProvider;
    public final InstanceSource loggerProvider;
    public final InstanceSource networkProvider;
    public final InstanceSource authProvider;
    public final InstanceSource sessionProvider;
    public final InstanceSource cacheProvider;
    public final InstanceSource rootProvider;
}
