/*
 * Holds only a reference to a barcode analyzer and has no behaviour.
 */
package scanning;

public final class ProtoValueEncoder {
    public final BarcodeAnalyzer analyzer;

    public ProtoValueEncoder(final BarcodeAnalyzer analyzer) {
        this.analyzer = analyzer;
    }
}
