/*
 * Resolves one object per call by numeric id. Ids 0 and 5 each build a new ThreadProvider from the
 * parent RuntimeConfig and its cleanup registry and invoke it; the two ids differ only in the last
 * argument. Id 4 returns the component's context, and any other id throws AssertionError carrying
 * the id.
 */
package factory;

import app.di.AppComponent;
import app.di.ThreadProvider;
import config.RuntimeConfig;
import inject.InstanceSource;

/**
 * Builds the component's object for an id: 0 the executor, 4 the context, 5 the handler.
 */
public final class ComponentFactory implements InstanceSource {
    public final AppComponent component;
    public final int id;
    public final int kind;

    public ComponentFactory(final AppComponent component, final int id, final int kind) {
        this.component = component;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object get() {
        RuntimeConfig config = component.parentComponent;
        switch (id) {
            case 0:
                return new ThreadProvider(config, config.cleanup, 1).invoke();
            case 4:
                return component.getContext();
            case 5:
                return new ThreadProvider(config, config.cleanup, 0).invoke();
            default:
                throw new AssertionError(id);
        }
    }
}
