/*
 * Adds nothing to its base type; the scanning code reads its value field as an optional bitmap.
 */
package refs;

import app.refs.ObjectBox;

public final class ObjectHolder extends ObjectBox {
}
