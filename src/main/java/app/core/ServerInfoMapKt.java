/*
 * Turns a ServerRegistry into a nested map. Each server entry keeps its key and becomes a map of
 * balance, name, code and serverDescription, and the whole result sits under the single key "all".
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import collections.MapBuilders;
import data.ServerInfo;
import data.ServerRegistry;
import tuples.Pair;

public abstract class ServerInfoMapKt {
    public static final Map toServerMap(ServerRegistry registry) {
        Collection entries = registry.servers.entrySet();
        // A LinkedHashMap keeps the servers in the registry's iteration order, and its capacity is
        // derived from the entry count.
        Map servers = (Map) (new LinkedHashMap(MapBuilders.capacityFor(entries.size())));
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            ServerInfo server = (ServerInfo) entry.getValue();
            servers.put(entry.getKey(), MapBuilders.mapOf((Pair[]) (new Pair[]{new Pair("balance", server.balance), new Pair("name", server.name), new Pair("code", server.code), new Pair("serverDescription", server.description)})));
        }
        return MapBuilders.singletonMapOf(new Pair("all", servers));
    }
}
