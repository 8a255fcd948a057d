/*
 * Empty final class with no fields or methods.
 */
package u;

public final class d1_2 {
}
