/*
 * Gives subclasses a toString equal to their simple class name, taken from ClassRegistry and
 * checked non-null, and a hashCode equal to that name's hash.
 */
package app.core;

import reflection.Checks;
import reflection.ClassRegistry;

public abstract class SimpleNameObject {
    /**
     * kind is always 1, so both methods take their case-1 branch, and two instances of the same
     * class therefore hash alike.
     */
    public final int kind = 1;

    @Override
    public int hashCode() {
        switch (this.kind) {
            default:
                return super.hashCode();
            case 1:
                return this.toString().hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();
            case 1:
                String simpleName = ClassRegistry.lookup(this.getClass()).simpleName();
                Checks.notNull(simpleName);
                return simpleName;
        }
    }
}
