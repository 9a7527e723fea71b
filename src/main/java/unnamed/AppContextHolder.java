/*
 * Keeps one process-wide holder, created eagerly, that stores a Context given to setAppContext and
 * returns it from getAppContext.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

public class AppContextHolder {
    @SuppressLint("StaticFieldLeak")
    private static AppContextHolder INSTANCE = new AppContextHolder();
    private Context appContext;

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        // Stores the application context rather than the passed one; null clears it.
        appContext = context != null ? context.getApplicationContext() : null;
    }
}
