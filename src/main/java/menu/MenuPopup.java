/*
 * On close, copies the current closeImmediately flag into closedImmediately.
 */
package menu;

public final class MenuPopup {
    public boolean closeImmediately;
    /**
     * Null until the first onCloseMenu call, so it also shows whether a close has happened yet.
     */
    public Boolean closedImmediately;

    public void onCloseMenu(final MenuBuilder menu, final boolean closeAllMenus) {
        closedImmediately = closeImmediately;
    }
}
