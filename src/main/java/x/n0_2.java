package x;

/** A stream graph. */
public interface n0_2 {
}
