package s;

/** The camera's control modes. */
public enum b_2 {
    b, c, d, f, h, j
}
