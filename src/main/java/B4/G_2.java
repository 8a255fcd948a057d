package B4;

import kotlinx.coroutines.SupervisorKt;

public abstract class G_2 {
    public static G4.d_2 b(final f4.h_2 context) {
        return new G4.d_2(context);
    }

    public static h0_2 c() {
        return new h0_2(SupervisorKt.SupervisorJob(null));
    }
}
