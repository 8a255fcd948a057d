/*
 * Single-method conversion from one untyped value to another.
 */
package transport;

public interface PayloadTransformer {
    Object apply(Object input);
}
