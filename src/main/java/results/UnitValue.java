/*
 * One shared instance, used where a value is required but none is carried.
 */
package results;

public final class UnitValue {
    public static final UnitValue VALUE = new UnitValue();
}
