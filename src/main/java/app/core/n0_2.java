package app.core;

public abstract class n0_2 {
    /** The new length of an array of oldLength that must hold minLength: half as much again, at least minLength. */
    public static int a(final int oldLength, final int minLength) {
        int length = oldLength + (oldLength >> 1) + 1;
        if (length < minLength) length = Integer.highestOneBit(minLength - 1) << 1;
        return length < 0 ? Integer.MAX_VALUE : length;
    }
}
