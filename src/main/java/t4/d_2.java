package t4;

import kotlin.random.Random;

/** A source of random numbers. */
public final class d_2 extends Random {
    public final Random a;

    public d_2(final Random a) {
        this.a = a;
    }

    @Override
    public int nextBits(final int bitCount) {
        return a.nextBits(bitCount);
    }
}
