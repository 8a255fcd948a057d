/*
 * At class load, builds one shared static M_2 from the STRING and MESSAGE x0_2 constants and
 * ValueMessage's default instance.
 */
package app.datastore;

import androidx.datastore.preferences.protobuf.M_2;
import androidx.datastore.preferences.protobuf.x0_2;

public abstract class PreferencesSchema {

    public static final M_2 schema;

    static {
        x0_2 type = x0_2.STRING;
        x0_2 type2 = x0_2.MESSAGE;
        ValueMessage v = ValueMessage.defaultInstance();
        schema = new M_2(type, type2, v);
    }
}
