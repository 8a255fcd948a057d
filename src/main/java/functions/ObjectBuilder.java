/*
 * Produces an untyped object on each call to build.
 */
package functions;

public interface ObjectBuilder {
    Object build();
}
