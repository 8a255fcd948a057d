/*
 * Describes a throwable by its toString: the class name, plus the message when there is one.
 */
package billing;

public abstract class ExceptionMapper {
    public static String describe(final Throwable e) {
        return e.toString();
    }
}
