/*
 * Builds an application-level component from an AppModule and a RuntimeConfig by creating every
 * dependency source in the constructor. Most sources come from SourceFactory.create, keyed by an
 * integer id. Two are CachingSource cells over a ComponentFactory, and one ComponentFactory is
 * kept unwrapped. Every source and factory receives this component, so it can reach the module and
 * config when it later produces a value. getContext reads the Context from the module's host and
 * passes it through checkProvided before returning it.
 */
package app.di;

import app.core.ProvisionChecks;

import android.content.Context;

import config.RuntimeConfig;

import factory.ComponentFactory;

import inject.CachingSource;
import inject.InstanceSource;

import module.AppModule;

import platform.ContextHost;

import provision.SourceFactory;

public final class AppComponent {

    public final AppComponent self = this;

    public final AppModule scope;
    public final RuntimeConfig parentComponent;

    public final InstanceSource lazyCache;
    public final InstanceSource lazyExecutor;

    public final InstanceSource lazyHandler;

    public final InstanceSource lazyLoader;
    public final InstanceSource lazyRepo;
    public final InstanceSource lazyClock;
    public final InstanceSource lazyLogger;
    public final InstanceSource lazyStore;
    public final InstanceSource lazyFile;
    public final InstanceSource lazyDispatcher;
    public final InstanceSource lazyAuth;
    public final InstanceSource lazySession;
    public final InstanceSource lazyCacheDir;
    public final InstanceSource lazySerializer;
    public final InstanceSource lazyNetwork;
    public final InstanceSource lazyMigration;
    public final InstanceSource lazySettings;
    public final InstanceSource lazyRoot;

    public final ComponentFactory contextFactory;
    public final InstanceSource lazyScope;
    public final InstanceSource lazyTimer;
    public final InstanceSource lazyQueue;
    public final InstanceSource lazyPool;
    public final InstanceSource lazyMonitor;

    public AppComponent(AppModule scope, RuntimeConfig parentComponent) {
        this.scope = scope;
        this.parentComponent = parentComponent;

        // The integer after this is an id. Across this constructor, the ids 0 through 23 each
        // appear exactly once over the SourceFactory and ComponentFactory calls, so a new source
        // needs an unused id.
        lazyCache = SourceFactory.create(this, 1);
        lazyExecutor = SourceFactory.create(this, 0);
        lazyHandler = SourceFactory.create(this, 5);

        // Cached source that builds its value on first use
        ComponentFactory loaderFactory = new ComponentFactory(this, 7, 10);
        CachingSource cell = new CachingSource();
        // Both fields are set before the cell is published to lazyLoader. The UNINITIALIZED
        // marker, not null, is the cell's starting value.
        cell.instance = CachingSource.UNINITIALIZED;
        cell.factory = loaderFactory;
        lazyLoader = cell;

        lazyRepo = SourceFactory.create(this, 8);
        lazyClock = SourceFactory.create(this, 9);
        lazyLogger = SourceFactory.create(this, 10);
        lazyStore = SourceFactory.create(this, 6);
        lazyFile = SourceFactory.create(this, 12);

        lazyDispatcher = SourceFactory.create(this, 13);

        lazyAuth = SourceFactory.create(this, 11);
        lazySession = SourceFactory.create(this, 17);
        lazyCacheDir = SourceFactory.create(this, 16);

        // Second hand-built cell, which follows the same pattern as lazyLoader with id 18.
        ComponentFactory serializerFactory = new ComponentFactory(this, 18, 10);
        CachingSource serializerCell = new CachingSource();
        serializerCell.instance = CachingSource.UNINITIALIZED;
        serializerCell.factory = serializerFactory;
        lazySerializer = serializerCell;

        lazyNetwork = SourceFactory.create(this, 19);
        lazyMigration = SourceFactory.create(this, 15);
        lazySettings = SourceFactory.create(this, 20);
        lazyRoot = SourceFactory.create(this, 14);

        // Stored as a plain factory, not wrapped in a CachingSource, unlike ids 7 and 18.
        ComponentFactory contextFactory = new ComponentFactory(this, 4, 10);
        this.contextFactory = contextFactory;
        lazyScope = SourceFactory.create(this, 3);
        lazyTimer = SourceFactory.create(this, 2);
        lazyQueue = SourceFactory.create(this, 21);
        lazyPool = SourceFactory.create(this, 22);
        lazyMonitor = SourceFactory.create(this, 23);
    }

    public final Context getContext() {
        // If the host is not a ContextHost, the cast throws ClassCastException. The context read
        // from it goes through checkProvided before being returned.
        Context c = ((ContextHost) scope.host).context;
        ProvisionChecks.checkProvided(c);
        return c;
    }
}
