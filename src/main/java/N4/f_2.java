/*
 * Copies a kotlinx SerialDescriptor one level deep. The public constructor records each element's
 * name and wraps each element descriptor, but those wrappers are built without elements.
 */
package N4;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** A class descriptor: its element names (f) and element descriptors (g_2). */
public class f_2 {
    public final SerialDescriptor descriptor;
    public final String[] f;
    public final f_2[] g_2;

    public f_2(final SerialDescriptor descriptor) {
        this(descriptor, true);
    }

    private f_2(final SerialDescriptor descriptor, final boolean withElements) {
        this.descriptor = descriptor;
        int count = withElements ? descriptor.getElementsCount() : 0;
        f = new String[count];
        g_2 = new f_2[count];
        for (int i = 0; i < count; ++i) {
            f[i] = descriptor.getElementName(i);
            // For a class with elements x and y, f is [x, y], and each of the two children has f
            // and g_2 of length 0.
            g_2[i] = new f_2(descriptor.getElementDescriptor(i), false);
        }
    }

    public String d() {
        return descriptor.getSerialName();
    }
}
