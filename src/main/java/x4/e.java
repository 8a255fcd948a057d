package x4;

import kotlin.sequences.Sequence;

public interface e extends Sequence {
}
