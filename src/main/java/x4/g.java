package x4;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public abstract class g {
    public static m4.i_2 b(final e sequence, final Function1 transform) {
        return new m4.i_2(SequencesKt.map(sequence, transform));
    }
}
