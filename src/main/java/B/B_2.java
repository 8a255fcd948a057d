/*
 * An empty final class that implements x.f0_2 and adds no fields or methods.
 */
package B;

public final class B_2 implements x.f0_2 {
}
