/*
 * An empty interface, implemented here by o_2, s_2, t_2 and v_2.
 */
package y;

public interface T0_2 {
}
