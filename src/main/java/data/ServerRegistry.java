/*
 * Holds a map of server infos keyed by string, fixed at construction.
 */
package data;

import java.util.Map;

public final class ServerRegistry {
    public final Map<String, ServerInfo> servers;

    public ServerRegistry(final Map<String, ServerInfo> servers) {
        this.servers = servers;
    }
}
