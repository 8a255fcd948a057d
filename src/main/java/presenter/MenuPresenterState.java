/*
 * Holds a popup, typed only as Object, in a final field.
 */
package presenter;

public final class MenuPresenterState {
    public final Object popup;

    public MenuPresenterState(final Object popup) {
        this.popup = popup;
    }
}
