package M1;

import android.os.Looper;

public abstract class s4 {
    public static void a() {
        O6.e("Not in application's main thread", Looper.myLooper() == Looper.getMainLooper());
    }
}
