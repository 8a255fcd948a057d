/*
 * Declares callbacks for menu state changes and for claiming a menu.
 */
package menu;

public interface MenuListener {
    void onStateChanged(MenuState menu, boolean allClosed);

    boolean canHandle(MenuState menu);
}
