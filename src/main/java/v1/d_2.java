/*
 * Empty final class; it declares nothing.
 */
package v1;

public final class d_2 {
}
