/*
 * Guards one-time app setup: initialize checks that the Context is not null, then, only on the
 * first call, sets the flag and hands the Context to four components in a fixed order.
 */
package unnamed;

import android.content.Context;

public class AppInitializer {

    private boolean initialized;

    private void checkContext(Context context) {
        Validator.checkNotNull(context, "Application Context cannot be null");
    }

    /*default*/ boolean isInitialized() {
        return initialized;
    }

    void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    void initialize(Context context) {
        checkContext(context);
        if (!isInitialized()) {
            // The flag is set before the init calls, so if one of them throws, later calls still
            // skip the whole block.
            setInitialized(true);
            ForegroundServiceController.getInstance().init(context);
            ConfigLoader.getInstance().init(context);
            BoundsJson.init(context);
            AppContextHolder.getInstance().setAppContext(context);
        }
    }

}
