package N4;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** A serial descriptor: i() its kind, a(index) the name of an element. */
public final class e {
    public final SerialDescriptor b;

    public e(final SerialDescriptor b) {
        this.b = b;
    }

    public Object i() {
        return b.getKind();
    }

    public String a(final int index) {
        return b.getElementName(index);
    }
}
