/*
 * Creates a CachingSource whose factory is a ComponentFactory for the given component and id, so
 * its get calls that factory on first use and keeps the first successful result.
 */
package provision;

import app.di.AppComponent;
import factory.ComponentFactory;
import inject.CachingSource;
import inject.InstanceSource;

public abstract class SourceFactory {
    public static InstanceSource create(final AppComponent component, final int id) {
        CachingSource cell = new CachingSource();
        // This must be set: get calls the factory only while instance is UNINITIALIZED, and a new
        // CachingSource starts with null, which get would return as it is.
        cell.instance = CachingSource.UNINITIALIZED;
        cell.factory = new ComponentFactory(component, id, 10);
        return cell;
    }
}
