/*
 * Gives out a single O.c main-thread executor, created once when the class loads.
 */
package M1;

public abstract class A4_2 {
    static final O.c MAIN = new O.c();

    public static O.c d() {
        return MAIN;
    }
}
