/*
 * Single-method interface that maps one untyped value to another through apply.
 */
package arch;

public interface Transform {
    Object apply(Object value);
}
