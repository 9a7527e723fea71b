/*
 * Drives an app-lock list screen. It loads apps through RxJava observables and hands each
 * resulting list to the view's showAppList. It also applies one app's checked state to the
 * repository, to the service's static lock map and locked-app list, and to the app_lock_using
 * preference. Each subscription's Disposable goes to addDisposable from the base presenter.
 * saveAppInfo runs its task on a new thread rather than through the Rx pipeline.
 */
package unnamed;

import android.content.Context;

import com.zalvatra.anzenbokusu.base.BaseObserver;
import com.zalvatra.anzenbokusu.base.BasePresenter;
import com.zalvatra.anzenbokusu.base.Presenter;
import com.zalvatra.anzenbokusu.mvp.entity.AppInfo;
import com.zalvatra.anzenbokusu.service.AppProcService;
import com.zalvatra.anzenbokusu.utils.AppUtils;
import com.zalvatra.anzenbokusu.utils.RxUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class AppLockPresenter extends BasePresenter<AppLockView, AppInfo> implements Presenter {
    Context context;

    AppLockPresenter() {}

    public void saveAppInfo(AppInfo appInfo) {
        // Each call starts its own thread, so two calls can run at the same time.
        new Thread(new SaveAppInfoTask(this, appInfo)).start();
    }

    public void loadAppList() {
        // Each loader registers its subscription through addDisposable.
        Observable.<List<AppInfo>>create(emitter -> {
                    // Emits the whole list once and then completes, so the observer sees a single
                    // onNext.
                    emitter.onNext(AppUtils.getAllApps());
                    emitter.onComplete();
                })
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<List<AppInfo>>(view, true) {
                    @Override
                    public void onNext(List<AppInfo> res) {
                        super.onNext(res);
                        ((AppLockView) AppLockPresenter.this.view).showAppList(res);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        AppLockPresenter.this.addDisposable(d);
                    }

                });
    }

    public void loadFilteredAppList(boolean filterLockedApp, boolean getIcon) {
        Observable.<List<AppInfo>>create(emitter -> {
                    emitter.onNext(AppUtils.getApps(filterLockedApp, getIcon));
                    emitter.onComplete();
                })
                .map((List<AppInfo> list) -> {
                    // uncheck every app before it is shown
                    if (getIcon) {
                        // This only happens when icons are requested; with getIcon false, the
                        // checked flags pass through as AppUtils set them.
                        for (AppInfo info : list) {
                            info.setChecked(false);
                        }
                    }
                    return list;
                })
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<List<AppInfo>>(view, true) {
                    @Override
                    public void onNext(List<AppInfo> res) {
                        super.onNext(res);
                        ((AppLockView) AppLockPresenter.this.view).showAppList(res);
                    }

                    @Override
                    public void onSubscribe(final Disposable d) {
                        super.onSubscribe(d);
                        AppLockPresenter.this.addDisposable(d);
                    }

                });
    }

    /**
     * Applies the checked state to the repository, the service's lock map and the lock-in-use flag.
     */
    public void applyLockState(AppInfo appInfo) {
        // When checked, the app is persisted, marked locked in the map, and the in-use flag is
        // turned on if it is off. When unchecked, it is deleted, marked unlocked, and the flag is
        // turned off once no locked apps remain. The list handed to the service is reread
        // afterwards, so it already reflects this change.
        if(appInfo.isChecked()) {
            VaultRepository.getInstance().saveLockApp(appInfo.getAppName(), appInfo.getPackageName());
            AppProcService.appLockMap.put(appInfo.getPackageName(), true);
            if(!VaultPrefs.getBoolean2("app_lock_using", false)) {
                VaultPrefs.saveBoolean("app_lock_using", true);
            }
        } else {
            VaultRepository.getInstance().deleteLockApp(appInfo.getPackageName());
            AppProcService.appLockMap.put(appInfo.getPackageName(), false);
            // This is checked after the delete, so removing the last locked app clears the flag.
            if(!VaultRepository.getInstance().hasLockApps()) {
                VaultPrefs.saveBoolean("app_lock_using", false);
            }
        }
        // sync to service
        AppProcService.lockedApps = VaultRepository.getInstance().getLockApps();
    }

}
