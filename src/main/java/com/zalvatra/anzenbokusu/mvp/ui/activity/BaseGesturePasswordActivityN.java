/*
 * Runs a pattern-lock screen in four modes chosen from intent extras: normal unlock against the
 * saved gesture_password, first-time setup, setting a separate mock-space pattern, and altering
 * the pattern after the old one is confirmed. onCreateLayout reads the extras and the saved
 * pattern, sets the title and the haptic and stealth options, then registers the PatternLockView
 * listener whose onComplete routes each drawn pattern by mode. A new pattern is drawn twice: the
 * first drawing waits in firstPattern until a matching second one is saved to VaultPrefs.
 * updateAccountName re-tags stored safe boxes, files, intruder shots, hidden apps and notes from
 * one account value to another, and fingerprint unlock shares the title views and the
 * delayed-clear handler with the pattern path.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andrognito.patternlockview.PatternLockView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.zalvatra.anzenbokusu.db.entity.IntruderShoot;
import com.zalvatra.anzenbokusu.db.entity.Note;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.SchedulerUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import unnamed.AccountChangedEvent;
import unnamed.ErrorHandling;
import unnamed.FlagHolder;
import unnamed.Logger2;
import unnamed.MessageDialog;
import unnamed.PatternHelper;
import unnamed.PatternListener;
import unnamed.VaultRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BaseGesturePasswordActivityN extends BasePasswordActivityN {

    /**
     * Non-cancelable dialog with only a positive button, shown when an altered pattern is
     * confirmed but no account_name is stored. The button is handled by
     * GesturePasswordPopupCallback, which receives this activity.
     */
    private void showRememberPasswordDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.warm_tip);
        builder.setMessage(R.string.remember_password_msg);
        builder.setPositiveButton(R.string.sure, new GesturePasswordPopupCallback(this));
        builder.setCancelable(false);
        builder.build().show();
    }


    /**
     * Shared success path for a correct pattern and a successful fingerprint. Mock space is
     * switched off so the real space is entered. The pattern is shown in the correct (0) mode with
     * stealth off, the title reads loading, and the next step runs 200 ms later.
     */
    private void resetPatternForLoading() {
        VaultRepository.setMockSpace(false);
        mPatternLockView.setViewMode(0);
        mPatternLockView.setInStealthMode(false);
        mTitleTv.setText(R.string.loading);
        new Handler().postDelayed(new GesturePasswordDelayRunnable(this), 200);
    }

    /**
     * The work runs on the IO scheduler, and the observer runs on the main thread. A progress
     * dialog stays up from subscription until completion or error.
     */
    private void changePassword(final String oldPattern, final String newPattern) {
        Observable.create(new GesturePasswordSubscriber(BaseGesturePasswordActivityN.this, oldPattern, newPattern))
                .subscribeOn(SchedulerUtils.getIoScheduler()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable lets the activity's subscription handling
                        // dispose of it.
                        addSubscription(d);
                        showProgress(getString(R.string.changing_password_encrypted_files_info_msg));
                    }

                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.e(e.toString());
                        hideProgress();
                        // On error the activity stays open and nothing is saved, so the old
                        // pattern remains in force.
                        ToastUtils.show(getString(R.string.error_msg, e.toString()));
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                        // The saved value is firstPattern, the confirmed new pattern, and not the
                        // newPattern argument. onChangePasswordConfirm passes firstPattern as
                        // newPattern, so the two are the same on that path.
                        VaultPrefs.saveString("gesture_password", firstPattern);
                        VaultRepository.setMockSpace(false);
                        EventBus.getDefault().post(new AccountChangedEvent());
                        finish();
                    }

                });

    }


    @BindView(R.id.background)
    RelativeLayout mBackground;
    @BindView(R.id.password_group)
    LinearLayout mPasswordGroup;
    /**
     * 图案解锁图案
     */
    @BindView(R.id.pattern_lock_view)
    PatternLockView mPatternLockView;
    /**
     * 用户忘记密码时的文本
     */
    @BindView(R.id.forget_password_tv)
    TextView mForgetPasswordTv;
    /**
     * 修改主题的图标
     */
    @BindView(R.id.change_theme_iv)
    ImageView mChangeThemeIv;

    @BindView(R.id.title_tv)
    TextView mTitleTv;

    @BindView(R.id.title_fingerprint_tv)
    TextView mTitleFingerprintTv;
    @BindView(R.id.fingerprint_group)
    LinearLayout mFingerprintGroup;
    @BindView(R.id.fingerprint_iv)
    ImageView mFingerprintIv;

    //判断是否是设置图案密码
    private boolean isSettingGesture;
    //判断是否是修改密码时创建图案密码
    private boolean isAlteringGesture;
    //判断是否是 进入虚拟空间设置密码
    private boolean isSettingMockSpace;

    /**
     * Set once the old pattern is matched in alter mode. Until then every drawing is compared with
     * savedPassword instead of being taken as a new pattern.
     */
    private boolean isOldPatternConfirmed;
    /** The stored pattern, compared with in normal unlock and when altering the pattern. */
    private String savedPassword;
    /**
     * First drawing of a new pattern that is waiting for confirmation. It is null or empty while
     * no drawing is held, and it is reset to empty when the confirmation does not match.
     */
    private String firstPattern;

    /**
     * Created in onCreateLayout, so callbacks that null-check it can run before it exists. It
     * delays clearRunnable after error messages.
     */
    private Handler handler;
    private Runnable clearRunnable;

    /**
     * 普通解锁模式：不在设置、修改或虚拟空间密码流程中，且已保存图案密码
     *
     * @return
     */
    private boolean isNormalUnlockMode() {
        // Because savedPassword is read in onCreateLayout, this is false before that runs and
        // whenever no pattern has been saved yet. In that case the screen acts as first-time
        // setup.
        return !isAlteringGesture && !isSettingMockSpace && !isSettingGesture && !TextUtils.isEmpty(savedPassword);
    }

    /**
     * Priority order: fingerprint view first, then old-pattern confirmation, then normal unlock,
     * then the setup prompts. In setup, the title asks for a first drawing while firstPattern is
     * empty and for confirmation once it is set.
     */
    private void updateTitle(){
        if (mFingerprintGroup.getVisibility() == View.VISIBLE) {
            mTitleFingerprintTv.setText(R.string.use_fingerprint_unlock);
        } else if (isAlteringGesture && !isOldPatternConfirmed) {
            mTitleTv.setText(R.string.confirm_old_pattern);
        } else if (isNormalUnlockMode()) {
            mTitleTv.setText(R.string.draw_pattern);
        } else {
            if (TextUtils.isEmpty(firstPattern)) {
                if (!isSettingMockSpace) {
                    mTitleTv.setText(R.string.draw_your_pattern);
                } else {
                    mTitleTv.setText(R.string.draw_mock_space_pattern);
                }
            } else {
                mTitleTv.setText(R.string.confirm_your_pattern);
            }
        }
    }

    private void applyPatternSettings(){
        // In any setup or alter flow, haptics are always off and stealth is left as it is, so the
        // user sees the pattern being created.
        if (this.isAlteringGesture || this.isSettingMockSpace || this.isSettingGesture) {
            this.mPatternLockView.setTactileFeedbackEnabled(false);
        } else if (this.isNormalUnlockMode()) {
            // Vibration defaults to off and pattern visibility defaults to on when the user has
            // not set these preferences.
            if (VaultPrefs.getBoolean2("vibrate_feedback", false)) {
                this.mPatternLockView.setTactileFeedbackEnabled(true);
            } else {
                this.mPatternLockView.setTactileFeedbackEnabled(false);
            }

            if (VaultPrefs.getBoolean2("pattern_visible", true)) {
                this.mPatternLockView.setInStealthMode(false);
            } else {
                this.mPatternLockView.setInStealthMode(true);
            }
        } else {
            // Reached only when no pattern is saved and no flag is set, which is first-time setup.
            this.mPatternLockView.setTactileFeedbackEnabled(false);
        }
    }

    /**
     * Only called from onCreateLayout. addPatternLockListener adds a listener, so each call
     * registers another one.
     */
    private void refreshPatternState() {
        applyPatternSettings();
        setupPatternListener();
    }

    private void setupPatternListener() {
        mPatternLockView.addPatternLockListener(new PatternListener() {
            @Override
            public void onStarted() {
                // Cancels any clearRunnable still pending from an earlier error or fingerprint
                // failure, so it cannot fire while a new pattern is being drawn.
                Logger2.d("Pattern drawing started");
                if (handler != null) {
                    handler.removeCallbacks(clearRunnable);
                }
                mTitleTv.setText(R.string.release_finger_when_finished);
            }

            @Override
            public void onProgress(List<PatternLockView.Dot> progressPattern) {
                Logger2.d("Pattern progress");
            }

            @Override
            public void onCleared() {
                Logger2.d("Pattern has been cleared");
            }


            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {
                // When checkErrorLock returns false, the drawing is discarded without being
                // compared and the mode title is restored.
                if (!checkErrorLock()) {
                    mPatternLockView.clearPattern();
                    updateTitle();
                } else {
                    //图案密码
                    String patternPassword = PatternHelper.toPatternString(mPatternLockView, pattern);
                    Logger2.d("Pattern complete");

                    if (isNormalUnlockMode()) {
                        if (patternPassword.equals(savedPassword)) {
                            resetPatternForLoading();
                        } else {
                            // By De Morgan, the mock space opens only when isPackageNameMissing()
                            // is true, the mock-space pattern option is on, and the drawing equals
                            // the stored mock-space pattern. Any other wrong drawing counts as a
                            // failed attempt, and the message is kept under error_unlock_msg.
                            if (!isPackageNameMissing() || !VaultPrefs.getBoolean2("open_mock_space_gesture_password", false) || !patternPassword.equals(VaultPrefs.getString2("mock_space_gesture_password", "abcdefg"))) {
                                onPasswordError();
                                VaultPrefs.saveString("error_unlock_msg",getString(R.string.error_pattern));
                                showErrorMessage(R.string.password_error, 700);
                            } else {
                                // Mock-space unlock mirrors resetPatternForLoading but sets mock
                                // space to true, then clears the pattern and calls openMockSpace
                                // after 200 ms.
                                mPatternLockView.setViewMode(0);
                                mTitleTv.setText(R.string.loading);
                                VaultRepository.setMockSpace(true);
                                new Handler().postDelayed(this::onRetry, 200);
                            }
                        }
                    } else if ((!(isAlteringGesture && isOldPatternConfirmed) || patternPassword.length() >= 4) && (isAlteringGesture || patternPassword.length() >= 4)) {
                        if (isAlteringGesture && !isOldPatternConfirmed) {
                            if (!patternPassword.equals(savedPassword)) {
                                showErrorMessage(R.string.password_error, 700);
                            } else {
                                isOldPatternConfirmed = true;
                                // Posting clearRunnable with no delay resets the view right away,
                                // so the next drawing is taken as the new pattern.
                                handler.post(clearRunnable);
                            }
                        } else {
                            if (!TextUtils.isEmpty(firstPattern)) {
                                // The second drawing matched, so the mode decides where the
                                // pattern is stored. Each branch shows the view in the correct (0)
                                // mode first.
                                if (firstPattern.equals(patternPassword)) {
                                    mPatternLockView.setViewMode(0);
                                    if (isAlteringGesture) {
                                        mTitleTv.setText(R.string.password_alter_success);
                                        // With an account name present, the new pattern is saved
                                        // directly and the screen closes 700 ms later. No records
                                        // are re-tagged on this path. Without one, the
                                        // remember-password dialog is shown.
                                        if (!TextUtils.isEmpty(VaultPrefs.getString2("account_name", ""))) {
                                            VaultPrefs.saveString("gesture_password", firstPattern);
                                            new Handler().postDelayed(new GesturePasswordRunner(this::onCancel), 700);
                                        } else {
                                            mPatternLockView.clearPattern();
                                            showRememberPasswordDialog();
                                        }
                                    } else if (isSettingGesture) {
                                        savePatternAndFinish("gesture_password");
                                    } else if (isSettingMockSpace) {
                                        savePatternAndFinish("mock_space_gesture_password");
                                    } else {
                                        // First-time setup: saves the pattern, clears the unlock
                                        // flag, marks the app unlocked, and opens
                                        // security-question setup if none exists, or the safe box
                                        // otherwise.
                                        VaultPrefs.saveString("gesture_password", firstPattern);
                                        VaultPrefs.saveBoolean("unlock", false);
                                        VaultRepository.setMockSpace(false);
                                        App.setUnlocked(true);
                                        if (TextUtils.isEmpty(VaultPrefs.getString2("security_question", ""))) {
                                            startActivityByClass(SetSecurityQuestionActivity.class);
                                        } else {
                                            startActivityByClass(SafeBoxActivity.class);
                                        }
                                        finish();
                                    }
                                } else {
                                    // A mismatch drops the first drawing, so the user has to draw
                                    // both again.
                                    firstPattern = "";
                                    showErrorMessage(R.string.pattern_differ, 700);
                                }
                            } else {
                                // A first drawing that would make the mock-space and main patterns
                                // equal is rejected with a longer 1500 ms message. The mock-space
                                // check runs only when setting the mock space, and the
                                // main-pattern check only when altering.
                                if (isSettingMockSpace && patternPassword.equals(VaultPrefs.getString2("gesture_password", ""))) {
                                    showErrorMessage(R.string.mock_space_gesture_password_and_gesture_password_same, 1500);
                                } else if (isAlteringGesture && patternPassword.equals(VaultPrefs.getString2("mock_space_gesture_password", ""))) {
                                    showErrorMessage(R.string.gesture_password_and_mock_space_password_same, 1500);
                                } else {
                                    mPatternLockView.setViewMode(0);
                                    mTitleTv.setText(R.string.confirm_your_pattern);
                                    mPatternLockView.clearPattern();
                                    firstPattern = patternPassword;
                                }
                            }
                        }
                    } else {
                        showErrorMessage(R.string.connect_at_least_4_points, 700);
                    }
                }
            }

            private void showErrorMessage(int mTitleTvId, int i) {
                // Mode 2 shows the pattern as wrong. The title shakes for 700 ms, and
                // clearRunnable runs after the given delay, for example 700 ms for a wrong pattern
                // and 1500 ms for a clash between the two patterns.
                mPatternLockView.setViewMode(2);
                mTitleTv.setText(mTitleTvId);
                YoYo.with(Techniques.Shake).duration(700).playOn(mTitleTv);
                handler.postDelayed(clearRunnable, i);
            }

            private void savePatternAndFinish(String key) {
                VaultPrefs.saveString(key, firstPattern);
                // -1 is Activity.RESULT_OK, which tells the caller the pattern was stored.
                setResult(-1);
                finish();
            }

            public void onRetry() {
                mPatternLockView.clearPattern();
                openMockSpace();
            }

            public void onCancel() {
                finish();
            }
        });
    }

   
    /**
     * Walks files one page at a time, re-tagging those whose account equals oldPattern. A page of
     * 1000 or more rows triggers another call: the same page again when any row was updated,
     * otherwise the next page. A page under 1000 rows ends the recursion.
     */
    private void updateFileAccounts(String oldPattern, String newPattern, int page) {
        List<FileInfo> fileInfos = VaultRepository.getInstance().getFilesPage(page);
        int count = 0;
        for (FileInfo f : fileInfos) {
            if (oldPattern.equals(f.getAccount())) {
                f.setAccount(newPattern);
                VaultRepository.getInstance().updateFileInfo(f);
                count++;
            }
        }
        Logger2.d("fileinfos size: " + fileInfos.size());
        if (fileInfos.size() >= 1000) {

            if (count > 0) {
                updateFileAccounts(oldPattern, newPattern, page);
            } else {
                updateFileAccounts(oldPattern, newPattern, page + 1);
            }
        }
    }


    @Override
    public void onFingerprintStarted() {
        // Failures shown after each attempt come from remainAttempts minus one. Example: 3 gives
        // "2 left", 2 gives the singular message, and 1 gives the disabled message.
        fingerprintHelper.authenticate(6, new ErrorHandling.FingerprintCallback() {
            @Override
            public void onFingerprintFailed(int remainAttempts) {
                Logger2.e("指纹不匹配，剩余尝试次数: " + remainAttempts);
                showFingerprintFailure(remainAttempts - 1);
            }

            private void showFingerprintFailure(int retryTimes) {
                if(retryTimes == 0){
                    // Every fingerprint message goes to the fingerprint title when that group is
                    // visible, and to the pattern title otherwise. The shake animation follows the
                    // same choice.
                    if (mFingerprintGroup.getVisibility() == View.VISIBLE) {
                        mTitleFingerprintTv.setText(R.string.authenticate_fingerprinter_disabled);
                    }else{
                        mTitleTv.setText(R.string.authenticate_fingerprinter_disabled);
                    }
                }else {
                    if (mFingerprintGroup.getVisibility() == View.VISIBLE) {
                        mTitleFingerprintTv.setText(retryTimes == 1 ? getString(R.string.finger_identification_failed_one) : getString(R.string.finger_identification_failed, retryTimes));
                    } else {
                        mTitleTv.setText(retryTimes == 1 ? getString(R.string.finger_identification_failed_one) : getString(R.string.finger_identification_failed, retryTimes));
                    }
                }

                YoYo.with(Techniques.Shake)
                        .duration(700)
                        .playOn(mFingerprintGroup.getVisibility() == View.VISIBLE ? mTitleFingerprintTv : mTitleTv);

                handler.postDelayed(clearRunnable, 700);
            }

            @Override
            public void onDeviceLocked() { //系统指纹验证错误次数达到上限
                Logger2.w("Device Locked!");
                ToastUtils2.showTip(BaseGesturePasswordActivityN.this, mTitleTv, getString(R.string.authenticate_fingerprinter_disabled));
                // Clearing fingerprintChecking after a device lock or an error ends the check, so
                // fingerprint failures from here on are handled outside this callback.
                fingerprintChecking = false;
            }

            @Override
            public void onFingerprintError(boolean isDeviceLocked) {
                Logger2.w("验证指纹错误次数达到上限或者API报错停止了验证 , isDeviceLocked: " + isDeviceLocked);
                if(isDeviceLocked){
                    ToastUtils2.showTip(BaseGesturePasswordActivityN.this, mTitleTv, getString(R.string.authenticate_fingerprinter_disabled));
                }
                fingerprintChecking = false;
            }

            @Override
            public void onFingerprintSuccess() {
                Logger2.i("验证指纹成功");
                // A recognized fingerprint takes the same path as a correct pattern.
                resetPatternForLoading();
            }
        });
    }

    /**
     * Both parameters are ignored. The stored pattern and the confirmed new pattern are always the
     * ones passed to changePassword.
     */
    public void onChangePasswordConfirm(BasePopupView basePopupView, int which) {
        changePassword(savedPassword, firstPattern);
    }

    public void onResetPattern() {
        mPatternLockView.clearPattern();
        proceedWithoutPackageName();
    }

    /**
     * Does nothing but complete when the two values are equal. Otherwise, for each record type,
     * every record whose account equals oldPassword is rewritten to newPassword. The emitter
     * completes only after all the loops, and any exception is thrown to the caller instead of
     * being emitted.
     */
    public void updateAccountName(final String oldPassword, final String newPassword, ObservableEmitter it) throws Exception {
        if (!oldPassword.equals(newPassword)) {
            for (SafeBox s : VaultRepository.getInstance().getSortedSafeBoxes()) {
                if (oldPassword.equals(s.getAccount())) {
                    s.setAccount(newPassword);
                    VaultRepository.getInstance().updateSafeBox(s);
                }
            }
            long fileInfoCount = VaultRepository.getInstance().countFilesForAccount();
            // Up to 1000 files are loaded in one list. Larger sets go through the paged
            // updateFileAccounts, starting at page 0.
            if (fileInfoCount <= 1000) {
                List<FileInfo> fileInfos = VaultRepository.getInstance().getFilesForAccount();
                for (FileInfo f : fileInfos) {
                    if (oldPassword.equals(f.getAccount())) {
                        f.setAccount(newPassword);
                        VaultRepository.getInstance().updateFileInfo(f);
                    }
                }
            } else {
                updateFileAccounts(oldPassword, newPassword, 0);
            }

            for (IntruderShoot intruderRecord : VaultRepository.getInstance().getIntruderShoots()) {
                if (oldPassword.equals(intruderRecord.getAccount())) {
                    intruderRecord.setAccount(newPassword);
                    VaultRepository.getInstance().updateIntruderShoot(intruderRecord);
                }
            }

            for (HideApp hideAppInfo : VaultRepository.getInstance().getHideApps()) {
                if (oldPassword.equals(hideAppInfo.getAccount())) {
                    hideAppInfo.setAccount(newPassword);
                    VaultRepository.getInstance().updateHideAppMode(hideAppInfo);
                }
            }

            for (Note n : VaultRepository.getInstance().getSortedNotes()) {
                if (oldPassword.equals(n.getAccount())) {
                    n.setAccount(newPassword);
                    VaultRepository.getInstance().updateNote(n);
                }
            }
        }
        it.onComplete();
    }

    public void resetPatternAndTitle() {
        mPatternLockView.clearPattern();
        updateTitle();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onUnlockRequested() {
        // Stealth is turned off first so the saved pattern can be drawn in auto-draw mode (1),
        // rebuilt from the gesture_password string.
        mPatternLockView.setInStealthMode(false);
        mPatternLockView.setPattern(1,
                PatternHelper.toPatternDots(mPatternLockView,
                        VaultPrefs.getString2("gesture_password", "")));
    }

    @Override
    public boolean needsLockCheck() {
        // Fingerprint checks apply only to normal unlock with fingerprint_lock enabled, never to
        // setup or alter flows.
        return VaultPrefs.getBoolean2("fingerprint_lock", false) && isNormalUnlockMode();
    }

    @Override
    public void onCreateLayout() {
        super.onCreateLayout();
        // savedPassword must be read before isNormalUnlockMode is called below, because that check
        // depends on it.
        titleView = mTitleTv;
        isSettingGesture = getIntent().getBooleanExtra("extra_set_gesture_password", false);
        isAlteringGesture = getIntent().getBooleanExtra("extra_alter_gesture_unlock_password", false);
        //是否是进入虚拟空间 设置密码
        isSettingMockSpace = getIntent().getBooleanExtra("extra_set_mock_space_gesture_password", false);
        /** 保存的原密码 */
        savedPassword = VaultPrefs.getString2("gesture_password", "");
        // The forgot-password link and theme icon are hidden whenever the screen is not in normal
        // unlock. In normal unlock with fingerprint enabled and shown, the fingerprint group
        // replaces the pattern, and the link becomes the switch back to the pattern.
        if (!isNormalUnlockMode() || isAlteringGesture || isSettingMockSpace || isSettingGesture) {
            mForgetPasswordTv.setVisibility(View.GONE);
            mChangeThemeIv.setVisibility(View.GONE);
        } else if (VaultPrefs.getBoolean2("fingerprint_lock", false) && VaultPrefs.getBoolean2("fingerprint_show", true)) {
            mPasswordGroup.setVisibility(View.GONE);
            mFingerprintGroup.setVisibility(View.VISIBLE);
            mForgetPasswordTv.setText(R.string.password_unlock);
        }

        updateTitle();
        refreshPatternState();

        // The handler and clearRunnable are created after the listener is registered. They are
        // needed only once drawing or fingerprint callbacks fire.
        handler = new Handler();
        clearRunnable = new GesturePasswordRunnable(this);
        //update drawable color
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_fingerprint);
        // Tints the fingerprint icon white in night mode and black otherwise, so it contrasts with
        // the background.
        drawable.setColorFilter(AppUtils3.isNightMode() ? Color.WHITE : Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        mFingerprintIv.setImageDrawable(drawable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gesture_password;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For normal unlock while the unlock flag is off, screens other than
        // GesturePasswordAppLockActivityN call proceedWithoutPackageName and return before the
        // wallpaper is applied.
        if (!VaultPrefs.getBoolean2("unlock", false) && isNormalUnlockMode()) {
            if (this instanceof GesturePasswordAppLockActivityN) {

            } else {
                proceedWithoutPackageName();
                return;
            }
        }
        AppUtils3.applyWallpaper(mBackground);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending clearRunnable so it cannot touch the views after the activity is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacks(clearRunnable);
        }
    }

    @Subscribe
    public void onEvent(FlagHolder flagHolder) {
        // Each FlagHolder event re-applies the wallpaper to the background.
        AppUtils3.applyWallpaper(mBackground);
    }

    @OnClick({R.id.forget_password_tv, R.id.change_theme_iv, R.id.number_unlock_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_password_tv:
                // While fingerprint is shown, the link switches to the pattern view, and the
                // app-lock screen hides the link afterwards. Once the pattern is shown, the link
                // opens recovery settings instead.
                if (mFingerprintGroup.getVisibility() == View.VISIBLE) {
                    mFingerprintGroup.setVisibility(View.GONE);
                    mPasswordGroup.setVisibility(View.VISIBLE);
                    mForgetPasswordTv.setText(R.string.forget_password_has_link);

                    if (this instanceof GesturePasswordAppLockActivityN) {
                        mForgetPasswordTv.setVisibility(View.GONE);
                    }
                } else {
                    loadRecoverySettings();
                }
                break;
            case R.id.number_unlock_tv:
                // Switches to the number-password screen and closes this one, so back does not
                // return here.
                startActivityByClass(NumberPasswordActivityN.class);
                finish();
                break;
            case R.id.change_theme_iv:
                startActivityByClass(UnlockThemeActivity.class);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Setup, change and mock space flows are abandoned on back and when the screen stops. A
        // half-entered pattern is never kept.
        if (keyCode == KeyEvent.KEYCODE_BACK && (isAlteringGesture || isSettingMockSpace || isSettingGesture)) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isAlteringGesture || isSettingMockSpace || isSettingGesture) {
            finish();
        }
    }


}
