package J;

public abstract class f_2 {
    public static String i(final String before, final int value, final String after) {
        return before + value + after;
    }
}
