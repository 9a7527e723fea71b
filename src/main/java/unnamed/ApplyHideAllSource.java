package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Shows again every hidden app of the space on subscribe and emits how many were shown.
 */
public final class ApplyHideAllSource implements ObservableOnSubscribe {
    public final HideAppPresenter presenter;

    public final boolean isPremium;

    public ApplyHideAllSource(HideAppPresenter presenter, boolean isPremium) {
        this.presenter = presenter;
        this.isPremium = isPremium;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        presenter.processAllApps(isPremium, emitter);
    }
}
