package K;

import java.util.concurrent.Executor;

/** The camera thread configuration: its executor. */
public final class f_2 {
    public final Executor a;

    public f_2(final Executor a) {
        this.a = a;
    }
}
