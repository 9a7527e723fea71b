package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Shows again every hidden app of the space on subscribe and emits how many were shown.
 */
public final class HideAllSource implements ObservableOnSubscribe {
    public final AppHidePresenter presenter;

    public final boolean showSystemApp;

    public HideAllSource(AppHidePresenter presenter, boolean showSystemApp) {
        this.presenter = presenter;
        this.showSystemApp = showSystemApp;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        presenter.unhideAll(showSystemApp, emitter);
    }
}
