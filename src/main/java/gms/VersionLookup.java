package gms;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the version that a component records in its bundled "name.properties".
 */
public final class VersionLookup {
    public static final VersionLookup instance = new VersionLookup();

    public String lookup(final String name) {
        Properties properties = new Properties();
        try (InputStream in = VersionLookup.class.getResourceAsStream("/" + name + ".properties")) {
            if (in != null) {
                properties.load(in);
            }
        } catch (IOException e) {
            // An unreadable file gives the same answer as a missing one.
        }
        return properties.getProperty("version", "UNKNOWN");
    }
}
