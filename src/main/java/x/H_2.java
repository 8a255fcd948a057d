package x;

/** The camera service can't be reached while Do Not Disturb mode is on. */
public final class H_2 extends RuntimeException {
}
