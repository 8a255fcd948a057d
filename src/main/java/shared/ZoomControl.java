/*
 * Marker interface with no methods; ZoomControlImpl holds the actual ratio.
 */
package shared;

public interface ZoomControl {
}
