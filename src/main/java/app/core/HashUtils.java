package app.core;

/**
 * Hash-mixing helpers.
 */
public abstract class HashUtils {
    /**
     * Murmur3-style mixing of a hash code.
     *
     * @param h Partial hash.
     *
     * @return Mixed hash.
     */
    public static int mixHash(final int h) {
        // Both constants fit in int, so the casts keep their values; products wrap.
        int k = h * (int) -862048943L;
        k = Integer.rotateLeft(k, 15);
        k *= (int) 461845907L;
        return k;
    }
}
