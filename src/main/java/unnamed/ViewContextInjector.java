/*
 * Writes the given Context straight into a SafeBoxPresenter's context field.
 */
package unnamed;

import android.content.Context;

public final class ViewContextInjector {

    public static void injectContext(SafeBoxPresenter instance, Context context) {
        instance.context = context;
    }

}
