package R4;

/** Marks a level of a JSON path that writes nothing. */
public abstract class m_2 {
    public static final Object a = new Object();
}
