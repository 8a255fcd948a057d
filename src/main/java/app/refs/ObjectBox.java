package app.refs;

public final class ObjectBox {
    public Object value;
}
