/*
 * Marker interface for object encoding contexts; it declares no methods.
 */
package encoders;

public interface ObjectEncoderContext {
}
