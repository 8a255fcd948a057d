/*
 * Builds one of three offerings log strings only when build is called. Each message starts with
 * the source's tags, joined by Joining.joinToString and followed by a space. Formats.formatInto
 * then writes either the products map or its size into that same buffer.
 */
package app.offerings;

import java.util.Map;

import collections.Joining;
import functions.ObjectBuilder;
import lambdas.ArityLambda;
import logging.LogSource;
import text.Formats;

/**
 * Lazily builds an offerings log message; {@code kind} selects which message is produced.
 */
public final class OfferingsLogMessage extends ArityLambda implements ObjectBuilder {
    /**
     * Selects the message: 0 gives the caching text, 1 the retrieved-productData text, and any
     * other value the product-count text.
     */
    public final int kind;
    public final LogSource source;
    public final Map products;
    public OfferingsLogMessage(LogSource source, Map products, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.products = products;
    }
    @Override
    public final java.lang.Object build() {
        switch(this.kind) {
            case 0:
                StringBuilder cachingSb = new StringBuilder().append(Joining.joinToString(this.source.tags(), "", null, null, null, 62))
                        .append(' ');
                return Formats.formatInto(new java.lang.Object[]{this.products}, 1, "Caching term skus for receipts: \n %s", cachingSb);
            case 1:
                StringBuilder productDataSb = new StringBuilder().append(Joining.joinToString(this.source.tags(), "", null, null, null, 62))
                        .append(' ');
                return Formats.formatInto(new java.lang.Object[]{this.products}, 1, "Retrieved productData: %s", productDataSb);
            default:
                StringBuilder countSb = new StringBuilder().append(Joining.joinToString(this.source.tags(), "", null, null, null, 62))
                        .append(' ');
                // Only this branch reads products.size(), so a null products map throws here. The
                // other two branches pass the map itself as the format argument.
                return Formats.formatInto(new java.lang.Object[]{this.products.size()}, 1, "Building offerings response with %d products", countSb);
        }
    }
}
