/*
 * A marker interface that extends InstanceSource and declares nothing of its own.
 */
package A;

import inject.InstanceSource;

public interface e extends InstanceSource {
}
