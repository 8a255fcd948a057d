package N4;

import kotlinx.serialization.descriptors.StructureKind;

public abstract class k_2 {
    public static final Object c = StructureKind.LIST.INSTANCE;
}
