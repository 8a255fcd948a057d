/*
 * An empty final class declaring no fields or methods.
 */
package app.config;

public final class AppConfig {
}
