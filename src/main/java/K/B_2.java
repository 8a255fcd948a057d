/*
 * An empty interface with no methods, so implementing it requires nothing.
 */
package K;

public interface B_2 {
}
