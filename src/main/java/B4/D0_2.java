package B4;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** A child job of parent. */
public final class D0_2 extends h0_2 {
    public D0_2(final h0_2 parent) {
        super(JobKt.Job((Job) parent.a));
    }
}
