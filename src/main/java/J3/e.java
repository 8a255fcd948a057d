/*
 * A non-final subclass of Activity that adds nothing, so it behaves exactly like a plain Activity.
 */
package J3;

import android.app.Activity;

public class e extends Activity {
}
