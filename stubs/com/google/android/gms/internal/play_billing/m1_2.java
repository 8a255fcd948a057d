// Stand-in for a value type of the Play billing library's internals; only its name is used here.
package com.google.android.gms.internal.play_billing;

public class m1_2 {
}
