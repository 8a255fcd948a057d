package x0;

/** The data store's final state: it failed with this error. */
public final class T_2 {
    public final Throwable failure;

    public T_2(final Throwable failure) {
        this.failure = failure;
    }
}
