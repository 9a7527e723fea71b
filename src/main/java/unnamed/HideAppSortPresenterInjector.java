package unnamed;

import android.content.Context;

/**
 * Sets the context of the presenter that sorts the hidden apps.
 */
public final class HideAppSortPresenterInjector implements MembersInjector<HideAppSortPresenter> {
    private HideAppSortPresenterInjector() {
    }

    public static void injectContext(HideAppSortPresenter instance, Context context) {
        instance.mContext = context;
    }
}
