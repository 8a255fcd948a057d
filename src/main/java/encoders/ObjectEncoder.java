package encoders;

public interface ObjectEncoder {
    void encode(Object value, Object context);
}
