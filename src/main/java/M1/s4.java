/*
 * a() only calls ThreadChecks.check, passing nothing and returning nothing.
 */
package M1;

import core.ThreadChecks;

public abstract class s4 {
    public static void a() {
        ThreadChecks.check();
    }
}
