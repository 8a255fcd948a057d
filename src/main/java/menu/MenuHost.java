/*
 * Holds the MenuBuilder a host works with, fixed at construction.
 */
package menu;

public final class MenuHost {
    public final MenuBuilder menu;

    public MenuHost(final MenuBuilder menu) {
        this.menu = menu;
    }
}
