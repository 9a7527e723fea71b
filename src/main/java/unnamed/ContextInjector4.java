/*
 * Writes the given Context into the presenter's context field and does nothing else.
 */
package unnamed;

import android.content.Context;

public final class ContextInjector4 {
    public static void injectContext(RecommendPresenter presenter, Context context) {
        presenter.context = context;
    }
}
