/*
 * Keeps a vault of hidden apps: it hides and shows apps and saves or removes their HideApp records
 * in VaultRepository. Hiding and showing go through DeviceAdminHelper when this app is the device
 * admin owner, and through root shell commands otherwise. The public entry methods wrap a source
 * in an RxJava Observable, do the work on SchedulerProvider.io(), deliver results to the view on
 * the Android main thread, and register each subscription with addDisposable. The methods that
 * take an ObservableEmitter do the blocking device and database work. The totalCount and
 * successCount fields are written on the background thread during a batch and read by the
 * main-thread observers.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import com.zalvatra.anzenbokusu.base.BaseObserver;
import com.zalvatra.anzenbokusu.base.BasePresenter;
import com.zalvatra.anzenbokusu.base.Presenter;
import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.zalvatra.anzenbokusu.mvp.entity.AppInfo;
import com.zalvatra.anzenbokusu.mvp.entity.HideAppSection;
import com.zalvatra.anzenbokusu.utils.AppUtils;
import com.zalvatra.anzenbokusu.utils.ImageUtils;
import com.zalvatra.anzenbokusu.utils.CommandUtils;
import com.zalvatra.anzenbokusu.utils.DeviceAdminHelper;
import com.zalvatra.anzenbokusu.utils.HideAppComparator;
import com.zalvatra.anzenbokusu.utils.LetterUtils;
import com.zalvatra.anzenbokusu.utils.RankLetterComparator;
import com.zalvatra.anzenbokusu.utils.RxUtils;
import com.zalvatra.anzenbokusu.utils.ShellUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

public class AppHidePresenter extends BasePresenter<AppHideView, HideApp> implements Presenter {

    /**
     * Used for string resources and for the device-owner checks in this class.
     */
    Context context;

    /**
     * Number of apps in the current hide batch that can still succeed; it starts at the list size
     * and drops by one for each app whose save or hide fails.
     */
    private int totalCount;

    /**
     * Running success count, shared by the batch hide and unhide-all flows and read by their
     * observers to report the final result.
     */
    private int successCount;


    /**
     * Hides each app in turn and emits progress for every app that ends up hidden. A record is
     * saved before the hide is attempted and deleted again if the hide fails. Example with three
     * apps, successCount starting at 1: if all succeed, it emits 1, 2, 3 and ends at 3. If the
     * first save fails, totalCount becomes 2, then it emits 1 and 2 and ends at 2.
     */
    public void insertAndHideApps(boolean showSystemApp, List<AppInfo> appInfos, ObservableEmitter<Integer> emitter) throws Exception {
        AppLog.d("start hide apps~~~~~~");
        boolean isAdminOwner = DeviceAdminHelper.isThisAppAdminOwner(context);
        // All apps in this batch take consecutive sort indexes starting from the next free one.
        int sortIndex = VaultRepository.getInstance().getNextHideAppSortIndex(showSystemApp);
        for (AppInfo appInfo : appInfos) {
            AppLog.d("start hide app : " + appInfo.toString());
            String command = CommandUtils.getRootPrefix();
            // The hidden flag is worked out before any hide call runs. In admin mode it records
            // whether the package was already hidden; in shell mode it is always true.
            HideApp hideApp = new HideApp(null, appInfo.getAppName(),
                    appInfo.getPackageName(), ImageUtils.bitmapToBytes(appInfo.getAppDrawable(), Bitmap.CompressFormat.WEBP),
                    !isAdminOwner || DeviceAdminHelper.isAppHidden(appInfo.getPackageName()), AppUtils.getDeviceTag(),
                    sortIndex, isAdminOwner, showSystemApp, 0, appInfo.getRankLetter(),
                    VaultPrefs.getInt2("app_hide_mode", 1));

            boolean isSaveHideSuccess = VaultRepository.getInstance().saveHideApp(hideApp);
            AppLog.d("save hide app info is success: " + isSaveHideSuccess);
            // A failed save removes the app from the expected total, and successCount is clamped
            // so it never goes above the new total.
            if (!isSaveHideSuccess) {
                totalCount--;
                if (successCount > totalCount) {
                    successCount = totalCount;
                }
                continue;
            }

            boolean isHideSuccess;
            // In admin mode the return value of setAppHidden is not used, so success depends only
            // on the isHiddenIfEnabled check that follows.
            if (isAdminOwner) {
                DeviceAdminHelper.setAppHidden(appInfo.getPackageName(), true);
                isHideSuccess = false;
            } else {
                ShellUtils.CommandResult result = ShellUtils.execute(command + appInfo.getPackageName(), true);
                AppLog.i("commandResult: " + result.result + " ,successMsg: " + result.successMsg +
                        " ,errorMsg: " + result.errorMsg);
                isHideSuccess = AppUtils.isHiddenStatusOk(result);
            }

            boolean isRealHidden = DeviceAdminHelper.isHiddenIfEnabled(isAdminOwner, appInfo.getPackageName());
            // The shell result or a check of the app's real hidden state can each count as success
            // on its own. The count is emitted before it is incremented, and it stops growing once
            // it reaches totalCount.
            if (isRealHidden || isHideSuccess) {
                emitter.onNext(successCount);
                if(successCount < totalCount){
                    successCount ++;
                }
                // the sort index only advances for apps that stay hidden
                sortIndex++;
            } else {
                // Deleting the saved record keeps the database in step with the device when the
                // hide fails.
                VaultRepository.getInstance().deleteHideApp(hideApp);
                AppLog.w("hide app is failed!");
                totalCount--;
                if (successCount > totalCount) {
                    successCount = totalCount;
                }
            }
        }
        // With an empty list, or when every app fails, the count is forced to 0; without this, an
        // empty list would report the initial 1.
        if(totalCount == 0){
            successCount = 0;
        }
        emitter.onComplete();
    }

    /**
     * The counters must be set here, before the Observable starts, because the background work and
     * the progress text both read them. successCount starts at 1 so the first emitted value reads
     * as "1/n".
     */
    public void hideAppsWithProgress(List<AppInfo> appInfos, final boolean showSystemApp) {
        if (appInfos == null) return;
        this.totalCount = appInfos.size();
        this.successCount = 1;

        Observable.create(new HideAppsSource(this, showSystemApp, appInfos))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        // Shows "1/n" at 0% before any app is processed.
                        view.updateProgress("1/" + totalCount, 0);
                    }

                    @Override
                    public void onNext(Integer value) {
                        // Uses float division so that, for example, 2 of 4 gives 50 instead of 0.
                        // totalCount is read at delivery time and may already have been lowered by
                        // failures.
                        int percent = (int) ((float) value / totalCount * 100f);
                        view.updateProgress(value + "/" + totalCount, percent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // The count reached so far is still reported before the error is shown.
                        view.onHideResult(successCount);
                        view.showError(context.getString(R.string.error_msg, e.toString()));
                    }

                    @Override
                    public void onComplete() {
                        view.onHideResult(successCount);
                    }
                });
    }


    /**
     * Checks the package's real state on the device: hidden after a hide, or shown and not hidden
     * after a show.
     */
    private boolean updateHideState(boolean hide, HideApp hideApp, boolean isAdminOwner) {
        return hide ? DeviceAdminHelper.isHiddenIfEnabled(isAdminOwner, hideApp.getPackageName()) :
                DeviceAdminHelper.isShownAndNotHidden(isAdminOwner, hideApp.getPackageName());
    }

    /**
     * True only when showing (operate 0) and the app is already visible. In device-owner mode this
     * is checked on the device; otherwise the stored hidden flag is used.
     */
    private boolean isAlreadyUnhidden(HideApp hideApp, int operate) {
        return operate == 0 && (hideApp.isDeviceOwnerMode() ? !DeviceAdminHelper.
                isAppHidden(hideApp.getPackageName()) : !hideApp.isHided());
    }

    /**
     * Decides whether to hide: only when operate is 1 and the app is not currently hidden. Every
     * other case follows the show path.
     */
    private boolean computeHiddenState(HideApp hideApp, int operate) {
        return 1 == operate && (DeviceAdminHelper.isThisAppAdminOwner(context) ?
                !DeviceAdminHelper.isAppHidden(hideApp.getPackageName()) : !hideApp.isHided());
    }

    public void findLostApp(String packageName) {
        Observable.create(new QueryHiddenSource(this, packageName))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        // The processing indicator is shown only when the shell path will be used.
                        if (!DeviceAdminHelper.isThisAppAdminOwner(context)) {
                            view.showProcessing();
                        }
                    }

                    @Override
                    public void onNext(Boolean value) {
                        view.onFindLostAppResult(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        view.onFindLostAppResult(false);
                        view.showError(context.getString(R.string.error_msg, e.toString()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Makes a package visible again. In shell mode it runs the mode 0 prefix command, and on
     * Lollipop and later also the mode 1 prefix command, whose status replaces the first one. It
     * emits true if either the device reports the app shown or the last command succeeded.
     */
    public void showAppByPackage(String packageName, ObservableEmitter<Boolean> emitter) throws Exception {
        String firstCommand = CommandUtils.getCommandPrefix(0);
        String secondCommand = CommandUtils.getCommandPrefix(1);
        boolean isAdminOwner = DeviceAdminHelper.isThisAppAdminOwner(context);
        boolean isShowSuccess;
        if (isAdminOwner) {
            isShowSuccess = DeviceAdminHelper.setAppHidden(packageName, false);
        } else {
            ShellUtils.CommandResult result = ShellUtils.execute(firstCommand + packageName, true);
            AppLog.i("commandResult: " + result.result + " ,successMsg: " + result.successMsg +
                    " ,errorMsg: " + result.errorMsg);
            isShowSuccess = AppUtils.isStatusOk(result);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ShellUtils.CommandResult secondResult = ShellUtils.execute(secondCommand + packageName, true);
                AppLog.i("commandResult: " + secondResult.result + " ,successMsg: " + secondResult.successMsg +
                        " ,errorMsg: " + secondResult.errorMsg);
                isShowSuccess = AppUtils.isStatusOk(secondResult);
            }
        }
        emitter.onNext(DeviceAdminHelper.isShownAndNotHidden(isAdminOwner, packageName) || isShowSuccess);
        emitter.onComplete();
    }


    public void unhideApp(final HideApp app, final int position) {
        Observable.create(new AppHideObservable(this, app, position))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        // In admin mode no message is shown; otherwise the view receives the list
                        // position.
                        if (DeviceAdminHelper.isThisAppAdminOwner(context)) return;

                        view.showMessageRes(position);
                    }

                    @Override
                    public void onNext(Boolean value) {
                        view.onAppOperateResult(value, position, app.getPackageName());
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        view.onAppOperateResult(false, position, app.getPackageName());
                        view.showError(context.getString(R.string.error_msg, e.toString()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * operate 0 shows the app, 1 hides it and 2 removes it from the hidden list.
     */
    public void switchHideState(HideApp hideApp, int operate, ObservableEmitter<Boolean> emitter) throws Exception {
        AppLog.d("start unhide app: " + hideApp.toString());
        // Skips every command when the app is already visible, and reports success.
        if (isAlreadyUnhidden(hideApp, operate)) {
            emitter.onNext(Boolean.TRUE);
        } else {
            String command = CommandUtils.getCommandPrefix(hideApp.getMode());
            boolean hide = computeHiddenState(hideApp, operate);
            boolean isCommandSuccess = false;
            if (hide) {
                // Hiding always uses the root prefix; showing uses the prefix for the mode stored
                // on the record.
                command = CommandUtils.getRootPrefix();
            }
            boolean isAdminOwner = DeviceAdminHelper.isThisAppAdminOwner(context);
            // When hiding, the mechanism follows whether this app is admin owner now. When
            // showing, it follows the device-owner mode recorded when the app was hidden.
            if (hide ? isAdminOwner : hideApp.isDeviceOwnerMode()) {
                DeviceAdminHelper.setAppHidden(hideApp.getPackageName(), hide);
            } else {
                ShellUtils.CommandResult result = ShellUtils.execute(command + hideApp.getPackageName(), true);
                AppLog.i("commandResult: " + result.result + " ,successMsg: " + result.successMsg +
                        " ,errorMsg: " + result.errorMsg);
                isCommandSuccess = hide ? AppUtils.isHiddenStatusOk(result) : AppUtils.isStatusOk(result);
            }
            // For removal the record is deleted and success is reported whatever the command
            // result was.
            if (2 == operate) {
                VaultRepository.getInstance().deleteHideApp(hideApp);
                emitter.onNext(Boolean.TRUE);
            } else if (!updateHideState(hide, hideApp, isAdminOwner) && !isCommandSuccess) {
                emitter.onNext(Boolean.FALSE);
            } else {
                hideApp.setIsHided(hide);
                // The device-owner mode is only re-recorded on a hide; a show keeps the mode it
                // had before.
                hideApp.setIsDeviceOwnerMode(hide ? isAdminOwner : hideApp.isDeviceOwnerMode());
                VaultRepository.getInstance().updateHideApp(hideApp);
                // Other listeners learn about the change through this EventBus event after the
                // database update.
                EventBus.getDefault().post(new HideAppChangedEvent(hideApp));
                emitter.onNext(Boolean.TRUE);
            }
        }
        emitter.onComplete();
    }


    public void unhideAll(boolean showSystemApp) {
        Observable.create(new HideAllSource(this, showSystemApp))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable2) {
                        // The processing view is shown for the whole run because the worker emits
                        // only once, at the end.
                        addDisposable(disposable2);
                        view.showProcessing();
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                        // The view gets successCount from the field, not from the emitted value;
                        // onNext ignores its value.
                        view.onUnhideAllResult(successCount);
                        view.showError(context.getString(R.string.error_msg, e.toString()));
                    }

                    @Override
                    public void onComplete() {
                        view.onUnhideAllResult(successCount);
                    }
                });
    }

    /**
     * Shows every stored hidden app for the given system-app setting and resets successCount to 0
     * first. Only records of apps that became visible are deleted, so apps that fail stay in the
     * vault. The total is emitted once after the loop.
     */
    public void unhideAll(boolean showSystemApps, ObservableEmitter<Integer> emitter) throws Exception {
        List<HideApp> hideApps = VaultRepository.getInstance().getHideAppsByPremium(showSystemApps);
        successCount = 0;
        boolean isAdminOwner = DeviceAdminHelper.isThisAppAdminOwner(context);
        for (HideApp hideApp : hideApps) {
            String command = CommandUtils.getCommandPrefix(hideApp.getMode());
            boolean isShowSuccess = false;
            if (isAdminOwner) {
                DeviceAdminHelper.setAppHidden(hideApp.getPackageName(), false);
            } else {
                ShellUtils.CommandResult result = ShellUtils.execute(command + hideApp.getPackageName(), true);
                AppLog.i("commandResult: " + result.result + " ,successMsg: " + result.successMsg +
                        " ,errorMsg: " + result.errorMsg);
                isShowSuccess = AppUtils.isStatusOk(result);
            }

            boolean isRealShown = DeviceAdminHelper.isShownAndNotHidden(isAdminOwner, hideApp.getPackageName());

            // As with hiding, either the real visible state or a successful shell status counts as
            // success.
            if (isRealShown || isShowSuccess) {
                successCount ++;
                VaultRepository.getInstance().deleteHideApp(hideApp);
            }
        }
        emitter.onNext(successCount);
        emitter.onComplete();
    }

    public void checkRootAccess() {
        Observable.create(CloseSource.INSTANCE)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(Boolean value) {
                        AppLog.i("is root: " + value);
                        view.onRootChecked(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLog.e(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Refreshes the cached root state before reading it; either the cached flag or a live shell
     * permission check is enough to emit true.
     */
    static void checkRoot(ObservableEmitter<Boolean> emitter) throws Exception {
        CommandUtils.refreshRootState();
        emitter.onNext(CommandUtils.isRootAvailable() || ShellUtils.hasRootPermission());
        emitter.onComplete();
    }

    /**
     * BaseObserver gets the view and handles the shared subscription steps. The subscription is
     * also added to this presenter's disposables so it can be disposed along with the others.
     */
    public void refreshMode(boolean siShowSystem) {

        Observable.create(new LoadSectionsSource(siShowSystem))
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<List<HideAppSection>>(view, true) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        AppHidePresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(List<HideAppSection> value) {
                        super.onNext(value);
                        view.updateAppList(value);
                    }
                });
    }

    /**
     * Builds the list of sections for the view, ordered by rank letter with a header row for each
     * letter.
     */
    static void loadSectionList(boolean showSystemApp, ObservableEmitter<List<HideAppSection>> emitter) throws Exception {
        List<HideApp> hideApps = VaultRepository.getInstance().getHideAppsByPremium(showSystemApp);
        for (HideApp hideApp : hideApps) {
            // Records with no rank letter get one from the app name's first letter, with the star
            // level reset to 0, and are saved, so later loads skip this step.
            if (TextUtils.isEmpty(hideApp.getRankLetter())) {
                hideApp.setRankLetter(LetterUtils.getFirstLetter(hideApp.getAppName()));
                hideApp.setStarLevel(0);
                VaultRepository.getInstance().updateHideApp(hideApp);
            }
        }
        // Collections.sort is stable, so apps that tie under the rank-letter sort keep the order
        // from HideAppComparator.
        Collections.sort(hideApps, new HideAppComparator());
        Collections.sort(hideApps, new RankLetterComparator());
        // a header section is added before the first app of each rank letter
        List<HideAppSection> sections = new ArrayList<>();
        String currentLetter = "";
        for (HideApp hideApp : hideApps) {
            // For example, letters A, A, B give a header A, two apps, a header B and one app.
            if (!currentLetter.equals(hideApp.getRankLetter())) {
                currentLetter = hideApp.getRankLetter();
                sections.add(new HideAppSection(true, hideApp.getRankLetter()));
            }
            sections.add(new HideAppSection(hideApp));
        }
        emitter.onNext(sections);
        emitter.onComplete();
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
