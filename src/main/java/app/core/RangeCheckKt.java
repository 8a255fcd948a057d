/*
 * Guards an exclusive end index: checkToIndex returns when toIndex is at most size and otherwise
 * throws IndexOutOfBoundsException naming both values.
 */
package app.core;

public abstract class RangeCheckKt {
    public static final void checkToIndex(int toIndex, int size) {
        // toIndex 5 with size 5 passes; toIndex 6 with size 5 throws "toIndex (6) is greater than
        // size (5).".
        if (toIndex > size) {
            StringBuilder builder = new StringBuilder();
            builder.append("toIndex (");
            builder.append(toIndex);
            builder.append(") is greater than size (");
            builder.append(size);
            builder.append(").");
            String message = builder.toString();
            throw new IndexOutOfBoundsException(message);
        }
    }
}
