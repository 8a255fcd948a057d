/*
 * Holds one host object, typed only as Object, in a final field.
 */
package module;

public final class AppModule {
    public final Object host;

    public AppModule(final Object host) {
        this.host = host;
    }
}
