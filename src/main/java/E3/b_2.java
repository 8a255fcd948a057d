/*
 * A marker interface that extends InstanceSource and has no members of its own.
 */
package E3;

import inject.InstanceSource;

public interface b_2 extends InstanceSource {
}
