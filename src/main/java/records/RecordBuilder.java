/*
 * Plain mutable holder of four untyped objects and two longs, with no logic of its own.
 */
package records;

public final class RecordBuilder {
    public Object value;
    public Object header;
    public Object content;
    public Object detail;
    public long code;
    public long duration;
}
