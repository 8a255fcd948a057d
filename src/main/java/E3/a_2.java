package E3;

import inject.CachingSource;
import inject.InstanceSource;

/** Builds its instance once, through its provider; a shared provider, or a lazy value. */
public final class a_2 extends CachingSource implements b_2, A.e {
    public static a_2 a(final InstanceSource provider) {
        a_2 cell = new a_2();
        cell.instance = UNINITIALIZED;
        cell.factory = provider;
        return cell;
    }
}
