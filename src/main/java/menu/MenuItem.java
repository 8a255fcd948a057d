/*
 * Describes a menu entry by an enabled flag, an optional submenu and an action to run.
 */
package menu;

public final class MenuItem {
    public final boolean enabled;
    public final MenuBuilder subMenu;
    public final Runnable action;

    public MenuItem(final boolean enabled, final MenuBuilder subMenu, final Runnable action) {
        this.enabled = enabled;
        this.subMenu = subMenu;
        // MenuBuilder.performItemAction runs this without a null check, so an item performed there
        // needs a non-null action.
        this.action = action;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasSubMenu() {
        return subMenu != null;
    }
}
