/*
 * Writes the given Context straight into an AppLockPresenter's context field.
 */
package unnamed;

import android.content.Context;

public final class ContextInjector2 {
    public static void injectContext(AppLockPresenter instance, Context context) {
        instance.context = context;
    }
}
