package unnamed;

import com.zalvatra.anzenbokusu.db.entity.HideApp;

public final class AppHideObservable implements Publisher2 {
    public final AppHidePresenter presenter;

    public final HideApp app;

    public final int position;

    public AppHideObservable(AppHidePresenter presenter, HideApp app, int position) {
        this.presenter = presenter;
        this.app = app;
        this.position = position;
    }

    /**
     * Each subscription calls switchHideState again with the same app and position, passing its
     * own emitter.
     */
    @Override
    public final void subscribe(Emitter2 emitter) throws Exception {
        presenter.switchHideState(app, position, emitter);
    }
}
