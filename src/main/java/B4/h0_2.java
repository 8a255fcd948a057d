package B4;

import kotlinx.coroutines.Job;

/** A job. */
public class h0_2 extends f4.h_2 {
    public h0_2(final Job job) {
        super(job);
    }
}
