/*
 * Keeps a menu's popups: close tells each of them, in list order, that this menu is closing, and
 * performItemAction runs an item's action.
 */
package menu;

import java.util.ArrayList;
import java.util.List;

public final class MenuBuilder {
    public final List<MenuPopup> popups = new ArrayList<>();

    public void close(final boolean closeAllMenus) {
        for (MenuPopup popup : popups) popup.onCloseMenu(this, closeAllMenus);
    }

    public boolean performItemAction(final MenuItem item, final Object presenter, final int flags) {
        item.action.run();
        // Reports the item as handled whatever presenter and flags are passed; neither is read.
        return true;
    }
}
