/*
 * Holds one DelegateTarget in a final field set at construction.
 */
package app.di;

import delegate.DelegateTarget;

public final class ComponentHolder {

    public final DelegateTarget delegate;

    public ComponentHolder(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
