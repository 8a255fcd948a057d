// Stand-in for the ML Kit SDK's LazyInstanceMap: one instance per key, built once through create.
package com.google.mlkit.common.sdkinternal;

import java.util.HashMap;
import java.util.Map;

public abstract class LazyInstanceMap {
    private final Map<Object, Object> instances = new HashMap<>();

    protected abstract Object create(Object key);

    public Object get(final Object key) {
        synchronized (instances) {
            Object instance = instances.get(key);
            if (instance == null) {
                instance = create(key);
                instances.put(key, instance);
            }
            return instance;
        }
    }
}
