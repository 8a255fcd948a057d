/*
 * A LinkedHashMap subclass with no members, so its entries keep insertion order.
 */
package d4;

import java.util.LinkedHashMap;

public final class f_2 extends LinkedHashMap<Object, Object> {
}
