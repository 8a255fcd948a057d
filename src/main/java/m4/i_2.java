package m4;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** A sequence whose elements are transformed as they are read. */
public final class i_2 implements x4.e {
    public final Sequence source;

    public i_2(final Sequence source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
