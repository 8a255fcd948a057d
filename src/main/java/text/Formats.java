package text;

import java.util.Arrays;

public abstract class Formats {
    /** Appends the format applied to the first count args to builder, and returns the whole text. */
    public static String formatInto(final Object[] args, final int count, final String format, final StringBuilder builder) {
        return builder.append(String.format(format, Arrays.copyOf(args, count))).toString();
    }
}
