/*
 * A generic CompletableFuture subclass that adds nothing and can be subclassed further.
 */
package U1;

import java.util.concurrent.CompletableFuture;

public class a_2<V> extends CompletableFuture<V> {
}
