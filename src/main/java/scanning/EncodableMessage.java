/*
 * Callback taking one string; BarcodeAnalyzer uses one as its error sink.
 */
package scanning;

public interface EncodableMessage {
    void invoke(String message);
}
