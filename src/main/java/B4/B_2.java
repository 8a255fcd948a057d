package B4;

import kotlinx.coroutines.CoroutineName;

public final class B_2 extends f4.h_2 {
    public B_2(final String name) {
        super(new CoroutineName(name));
    }
}
