/*
 * Final class with no members at all.
 */
package v;

public final class d_2 {
}
