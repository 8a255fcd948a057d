/*
 * Startup hook that receives the application and a result builder.
 */
package startup;

import android.app.Application;
import app.offerings.ResultBuilder;

public interface ContextInitializer {
    void initialize(Application applicationContext, ResultBuilder builder);
}
