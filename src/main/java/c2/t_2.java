package c2;

import h2.X0_2;

/** Six slots: a module's values, a key's serialization, or a source's child work (a). */
public final class t_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    /** A key's serialization: type URL, value, key material type, output prefix type, id requirement. */
    public static t_2 f(final String typeUrl, final byte[] value, final int keyMaterialType, final X0_2 prefixType, final Integer idRequirement) {
        t_2 serialization = new t_2();
        serialization.a = typeUrl;
        serialization.b = value;
        serialization.c = keyMaterialType;
        serialization.d = prefixType;
        serialization.e = idRequirement;
        return serialization;
    }
}
