/*
 * An empty final class declaring no fields, constructors or methods.
 */
package app.data;

public final class DataSource {
}
