/*
 * Static front for a single shared AppInitializer. init passes it the application context taken
 * from the given context, and isInitialized asks it for its state.
 */
package unnamed;

import android.content.Context;

public final class SdkManager {
    private static AppInitializer manager = new AppInitializer();

    public static boolean isInitialized() {
        return manager.isInitialized();
    }


    public static void init(Context activity) {
        manager.initialize(activity.getApplicationContext());
    }
}
