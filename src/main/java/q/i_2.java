/*
 * Pairs a camera2 StreamConfigurationMap with an s.j_2; r.a_2 and p.g each hold a q.i_2.
 */
package q;

import android.hardware.camera2.params.StreamConfigurationMap;

public final class i_2 {
    public final StreamConfigurationMap a;
    public final s.j_2 b;

    public i_2(final StreamConfigurationMap a, final s.j_2 b) {
        this.a = a;
        this.b = b;
    }
}
