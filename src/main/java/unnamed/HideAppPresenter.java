/*
 * Presents the vault's list of hidden apps and changes whether each app is visible on the device.
 * It has two paths. When DeviceAdminHelper reports this app as admin owner, it calls the admin
 * API. Otherwise it runs root shell commands built from CommandUtils plus the package name.
 * Methods taking an ObservableEmitter do the blocking work and push one result, then complete. The
 * subscribing methods run that work on SchedulerProvider.io and deliver results to the view on the
 * Android main thread. The context field feeds the admin-owner checks and error strings, and
 * processedCount carries the unhide-all count between worker and callbacks.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.os.Build;

import com.zalvatra.anzenbokusu.base.BaseObserver;
import com.zalvatra.anzenbokusu.base.BasePresenter;
import com.zalvatra.anzenbokusu.base.Presenter;
import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.CommandUtils;
import com.zalvatra.anzenbokusu.utils.DeviceAdminHelper;
import com.zalvatra.anzenbokusu.utils.RxUtils;
import com.zalvatra.anzenbokusu.utils.ShellUtils;
import com.zalvatra.anzenbokusu.utils.ShellUtils.CommandResult;
import com.lkd.calculator.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

public class HideAppPresenter extends BasePresenter<HideAppView, HideApp> implements Presenter {

    /**
     * Written by processAllApps and read by the onError and onComplete callbacks of unhideAll.
     */
    private int processedCount;
    Context context;

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Runs the root probe off the main thread. Errors are only logged, so the view gets no
     * onRootChecked call when the probe throws.
     */
    public void checkRoot() {
        Observable.<Boolean>create(emitter -> {
                    CommandUtils.prepareRootCheck();
                    // With ||, ShellUtils.checkRootPermission runs only when
                    // CommandUtils.isRootAvailable returns false.
                    emitter.onNext(CommandUtils.isRootAvailable() || ShellUtils.checkRootPermission());
                    emitter.onComplete();
                })
                .compose(RxUtils.backgroundScheduler())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Boolean isRoot) {
                        Logger2.d("is root: " + isRoot);
                        view.onRootChecked(isRoot);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.e(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Reads the records matching the premium flag on a background scheduler and hands the list to
     * view.showHideApps.
     */
    public void loadHideApps(final boolean isPremium) {
        Observable.<List<HideApp>>create(emitter -> {
                    emitter.onNext(VaultRepository.getInstance().getHideAppsByPremium(isPremium));
                    emitter.onComplete();
                })
                .compose(RxUtils.backgroundScheduler())
                .subscribe(new BaseObserver<List<HideApp>>(view, true) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The disposable goes both to the BaseObserver and to this presenter's own
                        // list, reached through the qualified this.
                        HideAppPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(List<HideApp> hideApps) {
                        super.onNext(hideApps);
                        view.showHideApps(hideApps);
                    }
                });
    }


    /**
     * Makes an app visible. As admin owner it calls setAppHidden(package, false). Otherwise it
     * runs the mode 0 command, and on API 21+ also the mode 1 command. The reported result is true
     * when the live visibility check passes or the command path succeeded. For example, a failed
     * shell command still yields true if the package is already visible.
     */
    public void executeCommand(String packageName, ObservableEmitter<Boolean> emitter) throws Exception {
        String commandHide = CommandUtils.getModeCommand(0);
        String commandSuspend = CommandUtils.getModeCommand(1);
        boolean isThisAppAdminOwner = DeviceAdminHelper.isThisAppAdminOwner(context);
        boolean isSuccess = false;
        if (isThisAppAdminOwner) {
            isSuccess = DeviceAdminHelper.setAppHidden(packageName, false);
        } else {
            CommandResult commandResult = ShellUtils.runCommand(commandHide + packageName, true);
            Logger2.d("commandResult: " + commandResult.result + " ,successMsg: " + commandResult.successMsg + " ,errorMsg: " + commandResult.errorMsg);
            isSuccess = AppUtils3.isStatusOk(commandResult);
            // On API 21+ a second command runs and its result decides
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                commandResult = ShellUtils.runCommand(commandSuspend + packageName, true);
                Logger2.d("commandResult: " + commandResult.result + " ,successMsg: " + commandResult.successMsg + " ,errorMsg: " + commandResult.errorMsg);
                isSuccess = AppUtils3.isStatusOk(commandResult);
            }
        }
        // The live check is evaluated first, so it runs even when isSuccess is already true.
        isSuccess = DeviceAdminHelper.isShownAndNotHidden(isThisAppAdminOwner, packageName) || isSuccess;
        emitter.onNext(isSuccess);
        emitter.onComplete();
    }


    /**
     * Acts on position. Position 0 shows the app unless it is already shown, and then it emits
     * true with no change. Position 1 hides it with the hide command when it is not hidden yet.
     * Position 2 runs the stored mode command and then deletes the record. A successful change
     * updates the record and posts HideAppChangedEvent.
     */
    public void switchHideState(HideApp hideApp, int position, ObservableEmitter<Boolean> emitter) throws Exception {
        Logger2.i("start unhide app: " + hideApp.toString());
        if (shouldUnhide(hideApp, position)) {
            emitter.onNext(true);
        } else {
            boolean doHide = false;
            boolean isThisAppAdminOwner = false;
            // Default command comes from the mode stored with the record. It is replaced only when
            // hiding.
            String commandHide = CommandUtils.getModeCommand(hideApp.getMode());
            if (shouldHideAgain(hideApp, position)) {
                doHide = true;
                commandHide = CommandUtils.getHideCommand();
            }

            isThisAppAdminOwner = DeviceAdminHelper.isThisAppAdminOwner(context);
            boolean isSuccess = false;
            // Hiding picks the admin API if this app is owner now. Any other action follows the
            // record's stored device-owner flag, so an app goes back through the same mechanism
            // that hid it.
            boolean isHidePerformed
                    = doHide ? isThisAppAdminOwner : hideApp.isDeviceOwnerMode();
            if (isHidePerformed) {
                // The return value is not kept, so on this branch isSuccess stays false and the
                // outcome rests on isHideStateSet.
                DeviceAdminHelper.setAppHidden(hideApp.getPackageName(), doHide);
            } else {
                CommandResult commandResult = ShellUtils.runCommand(commandHide + hideApp.getPackageName(), true);
                Logger2.d("commandResult: " + commandResult.result + " ,successMsg: " + commandResult.successMsg + " ,errorMsg: " + commandResult.errorMsg);
                // Hiding judges the shell result with isStatusSuccess, other actions with
                // isStatusOk.
                isSuccess = doHide ? AppUtils3.isStatusSuccess(commandResult) : AppUtils3.isStatusOk(commandResult);
            }
            // remove app
            if (2 == position) {
                // The record is deleted and true is emitted whatever the shell or admin call
                // returned.
                VaultRepository.getInstance()
                        .deleteHideApp(hideApp);
                emitter.onNext(true);
            } else {
                boolean isStateSet = isHideStateSet(doHide, hideApp, isThisAppAdminOwner);
                // Either the live state check or the shell result is enough to persist the change.
                if (isStateSet || isSuccess) {
                    hideApp.setIsHided(doHide);
                    // The owner flag is refreshed only on hide. Otherwise the stored value is
                    // written back unchanged.
                    hideApp.setIsDeviceOwnerMode(doHide ? isThisAppAdminOwner : hideApp.isDeviceOwnerMode());
                    VaultRepository.getInstance().updateHideAppMode(hideApp);
                    // Posted after the database update, so receivers see the persisted state.
                    EventBus.getDefault().post(new HideAppChangedEvent(hideApp));
                    emitter.onNext(true);
                } else {
                    emitter.onNext(false);
                }
            }
        }
        // Reached by every branch, so each call ends with exactly one onNext and one onComplete
        // unless something throws.
        emitter.onComplete();
    }

    // True when position 0 is requested and the app is already shown, so nothing has to change
    private boolean shouldUnhide(HideApp hideApp, int position) {
        // Device-owner records query the live hidden state. Others trust the stored isHided flag.
        return 0 == position && (hideApp.isDeviceOwnerMode() ? !DeviceAdminHelper.isAppHidden(hideApp.getPackageName()) : !hideApp.isHided());
    }

    /**
     * Picks the live check matching the intended direction: hidden-if-enabled for a hide,
     * shown-and-not-hidden for a show.
     */
    private boolean isHideStateSet(boolean doHide, HideApp hideApp, boolean isThisAppAdminOwner) {
        return doHide ? DeviceAdminHelper.isHiddenIfEnabled(isThisAppAdminOwner, hideApp.getPackageName()) : DeviceAdminHelper.isShownAndNotHidden(isThisAppAdminOwner, hideApp.getPackageName());
    }

    private boolean shouldHideAgain(HideApp hideApp, int position) {
        // Unlike shouldUnhide, this uses the current owner status rather than the record's stored
        // mode.
        return 1 == position && (DeviceAdminHelper.isThisAppAdminOwner(context) ? !DeviceAdminHelper.isAppHidden(hideApp.getPackageName()) : !hideApp.isHided());
    }


    /**
     * Shows every matching app and removes its record when the app ends up visible or its command
     * succeeded. Failures keep their record. For example, with 3 records where 2 succeed, it emits
     * 2 and 1 record remains.
     */
    public void processAllApps(boolean isPremium, ObservableEmitter<Integer> emitter) throws Exception {
        List<HideApp> appList = VaultRepository.getInstance().getHideAppsByPremium(isPremium);
        // processedCount is a field, not a local, so unhideAll can report it from onComplete
        // and onError. Resetting it here limits the count to this run, and a run that throws
        // midway leaves the partial count.
        processedCount = 0;
        // Owner status is read once and applied to every app in the loop.
        boolean isThisAppAdminOwner = DeviceAdminHelper.isThisAppAdminOwner(context);
        for (HideApp hideApp : appList) {
            String command = CommandUtils.getModeCommand(hideApp.getMode());
            boolean isSuccess = false;
            if (isThisAppAdminOwner) {
                DeviceAdminHelper.setAppHidden(hideApp.getPackageName(), false);
            } else {
                CommandResult commandResult = ShellUtils.runCommand(command
                        + hideApp.getPackageName(), true);
                Logger2.d("commandResult: " + commandResult.result + " ,successMsg: " + commandResult.successMsg + " ,errorMsg: " + commandResult.errorMsg);
                isSuccess = AppUtils3.isStatusOk(commandResult);
            }
            boolean isStateSet = DeviceAdminHelper.isShownAndNotHidden(isThisAppAdminOwner, hideApp.getPackageName());
            if (isStateSet || isSuccess) {
                ++processedCount;
                VaultRepository.getInstance().deleteHideApp(hideApp);
            }
        }
        emitter.onNext(processedCount);
        emitter.onComplete();
    }


    /**
     * Subscribes on io and observes on the main thread. A failure reports a false result before
     * showing the formatted error.
     */
    public void addHideApp(String name) {
        Observable<Boolean> observable = Observable.create(new AddHideAppSource(this, name))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                // The processing indicator is shown only when the shell path will be used.
                if (!DeviceAdminHelper.isThisAppAdminOwner(context)) {
                    view.onProcessing();
                }
            }

            @Override
            public void onNext(Boolean added) {
                view.onFindLostAppResult(added);
            }

            @Override
            public void onError(Throwable e) {
                Logger2.e(e.toString());
                view.onFindLostAppResult(false);
                view.showError(context.getString(R.string.error_msg, e.toString()));
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * Same wiring as addHideApp. The position travels with the view callbacks so the view can tell
     * which row the result belongs to.
     */
    public void operateApp(final HideApp hideApp, final int position) {
        Observable<Boolean> observable = Observable.create(new UpdateHideAppSource(this, hideApp, position))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                if (!DeviceAdminHelper.isThisAppAdminOwner(context)) {
                    view.onOperateStart(position);
                }
            }

            @Override
            public void onNext(Boolean updated) {
                view.onAppUnhideResult(updated, position, hideApp.getPackageName());
            }

            @Override
            public void onError(Throwable e) {
                Logger2.e(e.toString());
                view.onAppUnhideResult(false, position, hideApp.getPackageName());
                view.showError(context.getString(R.string.error_msg, e.toString()));
            }

            @Override
            public void onComplete() {
            }
        });

    }


    /**
     * Reports the count from the field, so an error midway still reports how many apps were
     * unhidden before it.
     */
    public void unhideAll(final boolean isPremium) {
        Observable.create(new ApplyHideAllSource(this, isPremium))
                .subscribeOn(SchedulerProvider.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.onProcessing();
                    }

                    // Ignored; onComplete reads the same count from processedCount.
                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.e(e.toString());
                        view.onUnhideAllResult(processedCount);
                        view.showError(context.getString(R.string.error_msg, e.toString()));
                    }

                    @Override
                    public void onComplete() {
                        view.onUnhideAllResult(processedCount);
                    }
                });
    }


}
