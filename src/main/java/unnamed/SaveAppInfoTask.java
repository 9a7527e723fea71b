package unnamed;

import com.zalvatra.anzenbokusu.mvp.entity.AppInfo;

/**
 * Background job of {@link AppLockPresenter#saveAppInfo}: stores the app's new lock state.
 */
public final class SaveAppInfoTask implements Runnable {
    public final AppLockPresenter presenter;
    public final AppInfo appInfo;

    public SaveAppInfoTask(AppLockPresenter presenter, AppInfo appInfo) {
        this.presenter = presenter;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        presenter.applyLockState(appInfo);
    }
}
