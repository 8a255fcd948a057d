package inject;

/**
 * Builds its instance once through its factory, then hands back the same one.
 */
public class CachingSource implements InstanceSource {
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance;
    public InstanceSource factory;

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = factory.get();
                    instance = result;
                    factory = null;
                }
            }
        }
        return result;
    }
}
