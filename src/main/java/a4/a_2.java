/*
 * A marker interface that extends InstanceSource and adds no members.
 */
package a4;

import inject.InstanceSource;

public interface a_2 extends InstanceSource {
}
