/*
 * Declares an empty class that others may extend.
 */
package menu;

public class MenuState {
}
