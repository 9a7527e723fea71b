/*
 * Defers switching one app's hide state until subscription: each subscribe call, made once per
 * subscriber, passes the stored app, its list position and that subscriber's emitter to
 * AppHidePresenter.switchHideState, which then controls what the stream emits.
 */
package unnamed;

import com.zalvatra.anzenbokusu.db.entity.HideApp;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class AppHideObservable implements ObservableOnSubscribe {
    public final AppHidePresenter presenter;

    public final HideApp app;

    public final int position;

    public AppHideObservable(AppHidePresenter presenter, HideApp app, int position) {
        this.presenter = presenter;
        this.app = app;
        this.position = position;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        presenter.switchHideState(app, position, emitter);
    }
}
