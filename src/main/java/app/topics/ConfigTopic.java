/*
 * Holds a topic name set at construction and never changed.
 */
package app.topics;

public final class ConfigTopic {
    private final String name;

    public ConfigTopic(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
