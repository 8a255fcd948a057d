/*
 * A callback handed a raw map of device identifiers.
 */
package app.offerings;

public interface DeviceIdentifiersCallback {
    void invoke(java.util.Map deviceIdentifiers);
}
