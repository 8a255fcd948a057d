/*
 * Declares an empty, non-final class that V_2 extends.
 */
package p;

public class U_2 {
}
