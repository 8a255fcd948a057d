/*
 * Holds a producer function and a task scope, along with a private lock object and a volatile
 * cached binding that starts as null.
 */
package app.datastore;

import app.pipeline.DeferredBinding;

import async.TaskScope;

import function.OneArgFunction;

public final class LazyStoreHolder {

    public final Object lock;
    public volatile DeferredBinding cachedStore;
    public final OneArgFunction producer;
    public final TaskScope migrations;

    public LazyStoreHolder(OneArgFunction producer, TaskScope migrations) {
        this.producer = producer;
        this.migrations = migrations;
        this.lock = new Object();
    }
}
