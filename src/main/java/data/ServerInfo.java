/*
 * Immutable record of a server's balance, name, code and description, all set once at
 * construction.
 */
package data;

public final class ServerInfo {
    public final long balance;
    public final String name;
    public final String code;
    public final String description;

    public ServerInfo(final long balance, final String name, final String code, final String description) {
        this.balance = balance;
        this.name = name;
        this.code = code;
        this.description = description;
    }
}
