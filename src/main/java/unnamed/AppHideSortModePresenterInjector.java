package unnamed;

import android.content.Context;

/**
 * Sets the context of the sort-mode hidden-apps presenter (a HideAppPresenter).
 */
public final class AppHideSortModePresenterInjector implements MembersInjector<HideAppPresenter> {
    private AppHideSortModePresenterInjector() {
    }

    public static void injectContext(HideAppPresenter instance, Context context) {
        instance.context = context;
    }
}
