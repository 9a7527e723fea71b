/*
 * Wraps a call to AppHidePresenter.insertAndHideApps as an Observable source, so the hiding runs
 * when something subscribes, on whatever scheduler that subscriber picks. The three fields are
 * fixed at construction and passed on unchanged.
 */
package unnamed;

import com.zalvatra.anzenbokusu.mvp.entity.AppInfo;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Hides the chosen apps one by one on subscribe; each success is emitted
 * (AppHidePresenter.insertAndHideApps).
 */
public final class HideAppsSource implements ObservableOnSubscribe {
    public final AppHidePresenter presenter;

    public final boolean showSystemApp;

    public final List<AppInfo> appInfos;

    public HideAppsSource(AppHidePresenter presenter, boolean showSystemApp, List<AppInfo> appInfos) {
        this.presenter = presenter;
        this.showSystemApp = showSystemApp;
        this.appInfos = appInfos;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        // Each subscription makes a new call with the same list and flag.
        presenter.insertAndHideApps(showSystemApp, appInfos, emitter);
    }
}
