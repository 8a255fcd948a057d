/*
 * Extends N4.f_2: e points to the same array as f, and h(index) returns that element's descriptor.
 */
package P4;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class Q_2 extends N4.f_2 {
    public final String[] e;

    public Q_2(final SerialDescriptor descriptor) {
        super(descriptor);
        e = f;
    }

    public N4.f_2 h(final int index) {
        return g_2[index];
    }
}
