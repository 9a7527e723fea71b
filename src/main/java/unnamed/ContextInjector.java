/*
 * Assigns a Context to an AppHidePresenter's context field from outside that class.
 */
package unnamed;

import android.content.Context;

public final class ContextInjector {
    public static void setContext(AppHidePresenter instance, Context value) {
        instance.context = value;
    }
}
