package x;

/** A camera's metadata. */
public interface r_2 {
}
