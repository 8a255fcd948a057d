package V1;

import java.util.Arrays;

/** An output prefix, equal to another by its bytes. */
public final class p_2 {
    public final byte[] a;

    public p_2(final byte[] a) {
        this.a = a;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof p_2 && Arrays.equals(a, ((p_2) other).a);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(a);
    }
}
