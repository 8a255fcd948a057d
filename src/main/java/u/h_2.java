/*
 * Empty final class; u.j_2 keeps one in its first field.
 */
package u;

public final class h_2 {
}
