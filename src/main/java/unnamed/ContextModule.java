package unnamed;

import android.content.Context;

/**
 * The application-wide part of the injectors: provides the application context. App keeps the one
 * instance (App.getAppComponent()).
 */
public class ContextModule {
    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public Context provideContext() {
        return context;
    }
}
