package K;

/** A camera. */
public interface E_2 {
}
