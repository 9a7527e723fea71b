package unnamed;

import com.zalvatra.anzenbokusu.db.entity.HideApp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Runs one operation (0 start, 1 hide or show, 2 remove) on a hidden app on subscribe and emits
 * whether it worked.
 */
public final class UpdateHideAppSource implements ObservableOnSubscribe {
    public final HideAppPresenter presenter;

    public final HideApp hideApp;

    public final int position;

    public UpdateHideAppSource(HideAppPresenter presenter, HideApp hideApp, int position) {
        this.presenter = presenter;
        this.hideApp = hideApp;
        this.position = position;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        presenter.switchHideState(hideApp, position, emitter);
    }
}
