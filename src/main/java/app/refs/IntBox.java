/*
 * A mutable holder of a single int value, zero until assigned.
 */
package app.refs;

public final class IntBox {
    public int value;
}
