/*
 * Declares a source that lists log tags as strings.
 */
package logging;

public interface LogSource {
    Iterable<String> tags();
}
