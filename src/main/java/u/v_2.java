/*
 * Empty final class; Y_2 and u.j_2 each keep one as a field.
 */
package u;

public final class v_2 {
}
