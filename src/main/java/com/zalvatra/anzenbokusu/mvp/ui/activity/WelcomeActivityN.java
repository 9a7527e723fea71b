/*
 * Drives the account sign-in and sign-up screen and binds the account to this device before any
 * local data is moved to it. The layout's slide animators are built first; half a second later the
 * form switches to sign-in mode, and a submit is validated and gated on the READ_PHONE_STATE
 * permission prompt. It then morphs the button into a spinner, signs up or signs in through
 * BmobUser, and checks the device identifiers stored on the account. It stores the credentials in
 * VaultPrefs and shows a confirm dialog whose button unlocks after a countdown. Its handler starts
 * migrateEncryptedFiles, which ends the activity once local records have been reassigned. The
 * shared fields email and password are refreshed on every click and read by every later step.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.LogInListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.zalvatra.anzenbokusu.db.entity.IntruderShoot;
import com.zalvatra.anzenbokusu.db.entity.Note;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.mvp.entity.MyUser;
import com.zalvatra.anzenbokusu.utils.AccountUtil;
import com.zalvatra.anzenbokusu.utils.AppUtils2;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.DimenUtils;
import com.zalvatra.anzenbokusu.utils.RxUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountChangedEvent;
import unnamed.AnimatedProperty;
import unnamed.ButtonAnimator;
import unnamed.Logger2;
import unnamed.MessageDialog;
import unnamed.VaultRepository;
import unnamed.ViewAnimator2;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

public class WelcomeActivityN
        extends BasePasswordActivityN {
    /**
     * MODE_WELCOME is the starting value of mode. onAttachedUiRegistered moves to MODE_LOGIN about
     * 500 ms after layout, and the sign-up link or a submit in welcome mode moves to
     * MODE_REGISTER. onSubmit, onLoginResult and onBackPressed all branch on this value.
     */
    private static final int MODE_LOGIN = 2;
    private static final int MODE_REGISTER = 1;
    private static final int MODE_WELCOME = 0;
    private ValueAnimator stage2Animator;
    private String email;
    private String password;
    private ViewAnimator2 emailGroupAnim;
    private ValueAnimator stage1Animator;
    private MessageDialog confirmDialog;
    private ViewAnimator2 descGroupAnim;
    /**
     * Cleared each time the already-bound snackbar appears and set by handleUserClick;
     * startWelcome reads it to decide whether the fresh sign-in is kept or undone.
     */
    private boolean unbindClicked;
    private boolean passwordVisible;
    /**
     * Read from VaultPrefs in onCreateLayout, falling back to colorAccent, and used only to tint
     * the eye icon while the password is visible.
     */
    private int accentColor;
    private ViewAnimator2 loginBtnAnim;
    private int mode;
    private Handler countdownHandler = new Handler();
    /**
     * Seconds left before the confirm dialog's button unlocks; restartCountdown puts it back to 10
     * before each run.
     */
    private int countdown = 10;
    /** True while a sign-in or registration request is on its way; Back is ignored meanwhile. */
    private boolean loginInProgress;

    @BindView(R.id.cancel_iv)
    ImageView mCancelIv;
    @BindView(R.id.email_et)
    MaterialEditText mEmailEt;
    @BindView(R.id.email_password_group)
    LinearLayout mEmailPasswordGroup;
    @BindView(R.id.email_use_explanation_tv)
    TextView mEmailUseExplanationTv;
    @BindView(R.id.forget_password_tv)
    TextView mForgetPasswordTv;
    @BindView(R.id.login_or_register_btn)
    MaterialButton mLoginOrRegisterBtn;
    @BindView(R.id.login_or_register_desc_group)
    FrameLayout mLoginOrRegisterDescGroup;
    @BindView(R.id.login_or_register_pb)
    ProgressBar mLoginOrRegisterPb;
    @BindView(R.id.login_tv)
    TextView mLoginTv;
    @BindView(R.id.logo_iv)
    ImageView mLogoIv;
    @BindView(R.id.no_an_user_group)
    LinearLayout mNoAnUserGroup;
    @BindView(R.id.not_now_tv)
    TextView mNotNowTv;
    @BindView(R.id.password_et)
    MaterialEditText mPasswordEt;
    @BindView(R.id.privacy_policy_tv)
    TextView mPrivacyPolicyTv;
    @BindView(R.id.register_desc_group)
    LinearLayout mRegisterDescGroup;
    @BindView(R.id.show_password_iv)
    ImageView mShowPasswordIv;
    @BindView(R.id.user_agreement_tv)
    TextView mUserAgreementTv;
    @BindView(R.id.welcome_desc_group)
    LinearLayout mWelcomeDescGroup;
    /**
     * Ticks once a second while the confirm dialog is up. It decrements first, so the first tick,
     * posted immediately, shows 9, and the button unlocks on the tenth run, about 9 seconds after
     * the dialog appears. Each pending run is removed by stopCountdown, so a restart never leaves
     * two chains ticking.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdown--;
            if (countdown == 0) {
                stopCountdown();
                confirmDialog.getButton(-1).setEnabled(true);
                confirmDialog.getButton(-1).setAlpha(1);
                confirmDialog.getButton(-1).setText(R.string.sure);
            } else {
                confirmDialog.getButton(-1).setText(getString(R.string.sure_second, countdown));
                countdownHandler.postDelayed(countdownRunnable, 1000);
            }

        }
    };
    @BindView(R.id.privacy_policy2_tv)
    TextView mPrivacyPolicy2Tv;

    /**
     * Undoes the spinner state left by startLoginAnimation, restoring the morphed button and
     * hiding the progress bar, before the message is shown anchored to the button.
     */
    private void showError(String message) {
        ButtonAnimator.revert(mLoginOrRegisterBtn).start();
        mLoginOrRegisterPb.setVisibility(View.GONE);
        ToastUtils.show(this, mLoginOrRegisterBtn, message);
    }

    /**
     * Creates the account from buildAccountUser. On success it goes to saveAccountAndEnter exactly
     * like a sign-in, so a new account is already bound to the device id sent with it. On failure
     * the error code is mapped by getRegisterErrorMessage. loginInProgress is cleared first in
     * both cases so Back works again.
     */
    private void register() {
        buildAccountUser().signUp(new SaveListener<MyUser>() {
            @Override
            public void done(MyUser myUser, BmobException se) {
                loginInProgress = false;
                if (se == null) {
                    Logger2.info("注册成功:" + myUser.toString());
                    saveAccountAndEnter();
                } else {
                    Logger2.warn("注册失败: " + se.toString());
                    showError(getRegisterErrorMessage(se));
                }
            }
        });
    }

    /**
     * Does nothing while offline, leaving the button as it is. Otherwise it blocks Back and morphs
     * the button with a corner radius of half the progress bar's height, for example 24 px for a
     * 48 px bar, so it becomes a rounded shape that the spinner can sit in.
     */
    private void startLoginAnimation() {
        if (AppUtils2.isOffline(this)) return;
        loginInProgress = true;
        ButtonAnimator.MorphBuilder morph = ButtonAnimator.morph(mLoginOrRegisterBtn);
        morph.setCornerRadius(mLoginOrRegisterPb.getHeight() / 2);
        morph.animate(new WelcomeConfirmCallback(this));
    }

    /**
     * Uses the email and password captured by the most recent onClick; the answer arrives in
     * WelcomeActivityNHelper.done.
     */
    private void performLogin() {
        BmobUser.loginByAccount(email, password, new WelcomeActivityNHelper());
    }

    /** What the account service answered to a sign-in, and the "already bound" choices after it. */
    public class WelcomeActivityNHelper extends LogInListener<MyUser> {
            /**
             * On success the account's stored device list is compared with this device, and the
             * result either enters the vault, rewrites the list through updateImei, or offers an
             * unbind. An empty stored list is a first binding and simply gets this device's id.
             * Any exception in this work is reported, and the sign-in is undone so the user is
             * never left signed in but unbound.
             */
            @Override
            public void done(final MyUser myUser, BmobException e) {
                loginInProgress = false;
                if (myUser != null) {
                    Logger2.info("用户登录成功:" + myUser.toString());
                    try {
                        String imei;
                        // If this device's id cannot be read, no binding decision is possible. The
                        // UI is restored, the sign-in is dropped, and
                        // AppUtils3.onDeviceIdUnavailable handles the rest.
                        try {
                            imei = AppUtils3.getDeviceId(WelcomeActivityN.this);
                        } catch (Exception ise) {
                            Logger2.error(ise.toString());
                            ButtonAnimator.revert(mLoginOrRegisterBtn).start();
                            mLoginOrRegisterPb.setVisibility(View.GONE);
                            BmobUser.logOut();
                            AppUtils3.onDeviceIdUnavailable(WelcomeActivityN.this);
                            return;
                        }
                        // A separate MyUser built from the result serves as the update object, so
                        // only the fields set on it are sent by updateImei.
                        MyUser current = new MyUser(myUser);
                        final String finalIMEI = imei;
                        if (!TextUtils.isEmpty(myUser.getImei())) {
                            // For a non-premium install with a different stored id, the list is
                            // overwritten with this device alone, so such an account always
                            // follows the latest device.
                            if (!AppUtils3.isPremium() && !myUser.getImei().equals(imei)) {

                                updateImei(myUser, current, imei);

                            } else if (3 == myUser.getVipLevel()) {

                                // VIP level 3 allows a comma-separated list of up to three ids.
                                // Entries of 32 or more characters are treated as an older
                                // identifier format and swapped for this device's id.
                                String[] ims = myUser.getImei().split(",");
                                if (myUser.getImei().contains(",")) {
                                    boolean currentContains = false;
                                    int newMeid = 0;
                                    String imein = "";
                                    // The loop stops at the first entry matching this device, so
                                    // imein is only complete when there is no match. Example:
                                    // stored "A,B" with current id C gives no match and no swap,
                                    // so two entries lead to "A,B,C". Stored "A,X" where X is 32+
                                    // characters gives imein "A,C", which is saved.
                                    for (String f : ims) {
                                        if (f.equals(finalIMEI) || matchesDeviceId(f)) {
                                            currentContains = true;
                                            break;
                                        }
                                        // 长度不小于32的旧标识换成当前设备标识
                                        if (f.length() >= 32) {
                                            newMeid = 1;
                                            f = imei;
                                        }
                                        if ("".equals(imein)) {
                                            imein += f;
                                        } else {
                                            imein += "," + f;
                                        }
                                    }

                                    // A swapped long entry already put this device into the
                                    // rebuilt list, so saving it completes the binding without
                                    // counting against the three-device limit.
                                    if (!currentContains && newMeid != 0) {
                                        updateImei(myUser, current, imein);
                                        return;
                                    }

                                    if (currentContains) {
                                        VaultPrefs.saveBoolean("FIRST_LOGIN", false);
                                        saveAccountAndEnter();
                                    } else {
                                        // A full list of three unrelated ids offers an unbind
                                        // while the account has used fewer than 3 unbinds, and a
                                        // downgrade after that. With fewer entries, this device is
                                        // appended.
                                        if (ims.length >= 3) {
                                            if (myUser.getUnbindTimes() < 3) {
                                                showUnbindSnackbar(myUser);
                                            } else {
                                                showDowngradeSnackbar(myUser);
                                            }
                                        } else {
                                            updateImei(myUser, current, myUser.getImei() + "," + imei);
                                        }
                                    }
                                } else {

                                    // A single stored id is matched against both the current id
                                    // and the hardware ids. On a mismatch, a short id is kept and
                                    // this device appended, while a long one is replaced.
                                    if (myUser.getImei().equals(imei) || matchesDeviceId(myUser.getImei())) {

                                        VaultPrefs.saveBoolean("FIRST_LOGIN", false);
                                        saveAccountAndEnter();

                                    } else {
                                        if (myUser.getImei().length() < 32) {
                                            updateImei(myUser, current, myUser.getImei() + "," + imei);
                                        } else {
                                            updateImei(myUser, current, imei);
                                        }
                                    }
                                }
                            } else if (AppUtils3.isPremium()) {
                                // A premium install, below level 3, allows one device. A matching
                                // id enters the vault, while a different short id offers unbind or
                                // downgrade. A long id is replaced by this device's.
                                if (myUser.getImei().equals(imei) || matchesDeviceId(myUser.getImei())) {

                                } else {
                                    if (myUser.getImei().length() < 32) {
                                        if (myUser.getUnbindTimes() < 3) {
                                            showUnbindSnackbar(myUser);
                                        } else {
                                            showDowngradeSnackbar(myUser);
                                        }
                                    } else {
                                        updateImei(myUser, current, imei);
                                    }
                                    return;
                                }
                                VaultPrefs.saveBoolean("FIRST_LOGIN", false);
                                saveAccountAndEnter();
                            } else {
                                VaultPrefs.saveBoolean("FIRST_LOGIN", false);
                                saveAccountAndEnter();
                            }
                        } else {
                            //账号第一次绑定情况
                            updateImei(myUser, current, imei);
                        }
                    } catch (Exception ie) {
                        // Any failure while deciding the binding surfaces its text and signs out
                        // again.
                        Logger2.error(ie.toString());
                        showError(ie.toString());
                        BmobUser.logOut();
                    }
                } else {
                    Logger2.warn("登录失败: " + e.toString());
                    showError(getLoginErrorMessage(e));
                }
            }

            /**
             * Sets the new list on the update object and sends it for the account's objectId. Only
             * a successful save marks FIRST_LOGIN false and enters the vault, so a failed save
             * leaves the user on this screen with the mapped error.
             */
            private void updateImei(final MyUser myUser, MyUser current, final String imein3) {
                current.setImei(imein3);
                current.update(myUser.getObjectId(), new UpdateListener() {
                    @Override
                    public void done(BmobException e) {
                        if (e == null) {
                            Logger2.info("update account imei success!");
                            VaultPrefs.saveBoolean("FIRST_LOGIN", false);
                            saveAccountAndEnter();

                        } else {
                            Logger2.error("update account imei failed:" + e.toString());
                            showError(AccountUtil.getErrorMessage(WelcomeActivityN.this, e));
                        }
                    }
                });
            }

            private void showUnbindSnackbar(MyUser myUser) {
                showAlreadyBoundSnackbar(myUser, false);
            }

            private void showDowngradeSnackbar(MyUser myUser) {
                showAlreadyBoundSnackbar(myUser, true);
            }

            /**
             * Resets unbindClicked before showing the snackbar, so a choice from an earlier
             * attempt cannot carry over. The snackbar's action receives resetPasswordEnable, which
             * is true on the downgrade path.
             */
            private void showAlreadyBoundSnackbar(final MyUser myUser, final boolean resetPasswordEnable) {
                ButtonAnimator.revert(mLoginOrRegisterBtn).start();
                mLoginOrRegisterPb.setVisibility(View.GONE);
                unbindClicked = false;
                Snackbar snackbar = Snackbar.make(mLoginOrRegisterBtn, getString(R.string.account_already_bind), Snackbar.LENGTH_LONG);
                snackbar.setAction(R.string.unbind_simple, new WelcomeUserClickListener(this, resetPasswordEnable, myUser));
                snackbar.setDuration(5 * 600);
                snackbar.show();
                // The snackbar is set to 5 * 600 = 3000 ms, and this task is posted for 3500 ms,
                // after the snackbar has gone.
                new Handler().postDelayed(new WelcomeStartTask(this), 3500);
            }

            /**
             * Reads the IMEI and MEID through TelephonyManager by reflection, falling back to an
             * empty IMEI or MEID when a call throws. It then returns true when the stored entry
             * equals either value. A stored id therefore counts as this device if it matches any
             * of three values: the AppUtils3 device id, the IMEI or the MEID.
             */
            private boolean matchesDeviceId(String imei) {
                String imei1;
                String meid = "";
                try {
                    TelephonyManager telephonyManager1 = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    Class<?> clazz = Class.forName(TelephonyManager.class.getName());
                    Method method = clazz.getDeclaredMethod("getImei");
                    method.setAccessible(true);
                    imei1 = (String) method.invoke(telephonyManager1);
                } catch (Exception ieie) {
                    ieie.printStackTrace();
                    imei1 = "";
                }
                try {
                    try {
                        TelephonyManager telephonyManager2 = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                        Class<?> clazz2 = Class.forName(TelephonyManager.class.getName());
                        Method method2 = clazz2.getDeclaredMethod("getMeid");
                        method2.setAccessible(true);
                        meid = (String) method2.invoke(telephonyManager2);
                    } catch (Exception ieis) {
                        ieis.printStackTrace();
                    }
                    Logger2.debug("imei: " + imei1);
                    Logger2.debug("meid: " + meid);
                    if (imei.equals(imei1) || imei.equals(meid)) {
                        return true;
                    }
                } catch (Exception ignored) {

                }
                return false;
            }

            /** Signs out again unless the user chose to unbind meanwhile. */
            public void startWelcome() {
                // Only a user who did not press the snackbar's unbind action before this runs is
                // signed out. Failures while signing out are logged and otherwise ignored.
                try {
                    if (!unbindClicked) {
                        BmobUser.logOut();
                    }
                } catch (Exception ie) {
                    Logger2.error(ie.toString());
                }
            }

            public void handleUserClick(boolean downgrade, MyUser myUser, View view) {
                // Marks the unbind as chosen so startWelcome keeps the session, then opens the
                // downgrade dialog when the unbind allowance is used up, or the counted-unbind
                // dialog otherwise.
                unbindClicked = true;
                if (downgrade) {
                    showDowngradeUnbindDialog2(myUser);
                } else {
                    showDowngradeUnbindDialog(myUser);
                }
            }
    }

    /** Moves the data kept under the gesture or number password to the signed-in account. */
    public static void subscribeSetExistingUser(ObservableEmitter emitter) {
            // 把以手势/数字密码为账户的数据改到当前账户名下
            String accountName = VaultPrefs.getString2("account_name", "");
            // Records are moved if their account field equals either the stored gesture password
            // or the number password, and each one gets the current account_name. The same test is
            // repeated over safe boxes, files, intruder shots, hidden apps and notes, and each
            // changed record is written back one by one.
            String gesturePassword = VaultPrefs.getString2("gesture_password", "");
            String numberPassword = VaultPrefs.getString2("number_password", "");
            for (SafeBox box : VaultRepository.getInstance().getSortedSafeBoxes()) {
                if (!gesturePassword.equals(box.getAccount()) && !numberPassword.equals(box.getAccount())) {
                    continue;
                }
                box.setAccount(accountName);
                VaultRepository.getInstance().updateSafeBox(box);
            }
            for (FileInfo info : VaultRepository.getInstance().getFilesForAccount()) {
                if (!gesturePassword.equals(info.getAccount()) && !numberPassword.equals(info.getAccount())) {
                    continue;
                }
                info.setAccount(accountName);
                VaultRepository.getInstance().updateFileInfo(info);
            }
            for (IntruderShoot shoot : VaultRepository.getInstance().getIntruderShoots()) {
                if (!gesturePassword.equals(shoot.getAccount()) && !numberPassword.equals(shoot.getAccount())) {
                    continue;
                }
                shoot.setAccount(accountName);
                VaultRepository.getInstance().updateIntruderShoot(shoot);
            }
            for (HideApp app : VaultRepository.getInstance().getHideApps()) {
                if (!gesturePassword.equals(app.getAccount()) && !numberPassword.equals(app.getAccount())) {
                    continue;
                }
                app.setAccount(accountName);
                VaultRepository.getInstance().updateHideAppMode(app);
            }
            for (Note note : VaultRepository.getInstance().getSortedNotes()) {
                if (!gesturePassword.equals(note.getAccount()) && !numberPassword.equals(note.getAccount())) {
                    continue;
                }
                note.setAccount(accountName);
                VaultRepository.getInstance().updateNote(note);
            }
            // Completion is signalled only after all five tables have been walked; an exception
            // thrown before this line skips it.
            emitter.onComplete();
    }

    void migrateEncryptedFiles() {
        // Runs the WelcomeSubscriber work on RxUtils' schedulers, with a progress dialog covering
        // it. The subscription is registered through addDisposable.
        Observable.create(WelcomeSubscriber.INSTANCE).compose(RxUtils.applySchedulers()).subscribe(new Observer<Object>() {

            @Override
            public void onNext(Object o) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                showProgress(getString(R.string.changing_password_encrypted_files_info_msg));
            }

            @Override
            public void onError(Throwable e) {
                Logger2.error(e.toString());
                hideProgress();
                ToastUtils.show(getString(R.string.error_msg, e.toString()));
                // On failure the account sign-in is dropped again, so the next visit starts from a
                // signed-out state.
                try {
                    BmobUser.logOut();
                } catch (Exception i) {
                    i.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                // On success, setMockSpace is switched off and an AccountChangedEvent(true) is
                // posted on the default EventBus before the activity closes.
                hideProgress();
                VaultRepository.setMockSpace(false);
                EventBus.getDefault().post(new AccountChangedEvent(true));
                finish();
            }
        });
    }

    /**
     * Returns true when the input is rejected, after putting the error on the first failing field.
     * The checks run in order: email empty, email malformed, password empty, password under 6
     * characters. A 5-character password thus fails only the last check.
     */
    private boolean validateRegisterInput(final String email, final String password) {
        if (TextUtils.isEmpty(email)) {
            mEmailEt.setError(getString(R.string.input_email));
            return true;
        }
        if (!DimenUtils.isEmail(email)) {
            mEmailEt.setError(getString(R.string.email_illegal));
            return true;
        }
        if (TextUtils.isEmpty(password)) {
            mPasswordEt.setError(getString(R.string.input_password_please));
            return true;
        }
        if (password.length() < 6) {
            mPasswordEt.setError(getString(R.string.password_length_six));
            return true;
        }
        return false;
    }

    /**
     * Same inverted result as validateRegisterInput, but only checks that both fields are
     * non-empty; format and length are left to the server.
     */
    private boolean validateLoginInput(final String email, final String password) {
        if (TextUtils.isEmpty(email)) {
            mEmailEt.setError(getString(R.string.input_email));
            return true;
        }
        if (TextUtils.isEmpty(password)) {
            mPasswordEt.setError(getString(R.string.input_password_please));
            return true;
        }
        return false;
    }

    /**
     * Only the 165 dp offset is used. Each form part starts that far below its place at full
     * opacity and springs up to zero translation, with stiffness 200, damping ratio 0.75 and no
     * delay.
     */
    private void createFormAnimator() {
        DimenUtils.dp2px(650);
        DimenUtils.dp2px(135);
        float translation2 = DimenUtils.dp2px(165);
        int translation3 = 0;
        loginBtnAnim = createSlideAnimator(mLoginOrRegisterBtn, translation3, translation2, 1f);
        descGroupAnim = createSlideAnimator(mLoginOrRegisterDescGroup, translation3, translation2, 1f);
        stage1Animator = createFadeOutAnimator();
        stage2Animator = createScheduleAnimator();
        emailGroupAnim = createSlideAnimator(mEmailPasswordGroup, translation3, translation2, 1f);

    }

    /**
     * Flips the flag, then swaps the icon, the input type and the tint together so they always
     * agree.
     */
    private void togglePasswordVisibility() {
        passwordVisible = !passwordVisible;
        mShowPasswordIv.setImageResource(passwordVisible
                ? R.mipmap.ic_show_password
                : R.mipmap.ic_hide_password);
        if (passwordVisible) {
            mPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mShowPasswordIv.setColorFilter(accentColor);
        } else {
            mPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mShowPasswordIv.clearColorFilter();
        }
        // Puts the cursor back at the end of the text after the input type change.
        mPasswordEt.setSelection(mPasswordEt.getText().length());
    }

    /**
     * In welcome mode a submit only reveals the sign-up form. In register mode the input is
     * validated, then the permission prompt starts the request. In sign-in mode checkErrorLock is
     * checked before validation, and a false result blocks the attempt silently.
     */
    private void onSubmit() {
        switch (mode) {
            case MODE_WELCOME:
                showLoginStageUi();
                break;
            case MODE_REGISTER:
                if (validateRegisterInput(email, password)) return;
                showImportTipsDialog();
                break;
            case MODE_LOGIN:
                if (!checkErrorLock()) return;
                if (validateLoginInput(email, password)) return;
                showImportTipsDialog();
                break;
        }
    }

    /**
     * When a different, non-empty account was signed in before, resetPremiumState runs before the
     * new name is saved. Both account_name and account_name_latest receive the email, and the
     * password is stored too. The confirm dialog then opens.
     */
    private void saveAccountAndEnter() {
        String previousAccountName = VaultPrefs.getString2("account_name", "");
        if (!TextUtils.isEmpty(previousAccountName) && !email.equals(previousAccountName)) {
            resetPremiumState();
        }
        VaultPrefs.saveString("account_name", email);
        VaultPrefs.saveString("account_name_latest", email);
        VaultPrefs.saveString("account_password", password);
        ButtonAnimator.revert(mLoginOrRegisterBtn).start();
        mLoginOrRegisterPb.setVisibility(View.GONE);
        showDialogAndPrepare();
    }

    /**
     * Error codes 202 and 203 are both shown as "email already exists"; every other code goes to
     * AccountUtil's generic mapping.
     */
    private String getRegisterErrorMessage(BmobException se) {
        if (202 == se.getErrorCode() || 203 == se.getErrorCode()) {
            return getString(R.string.email_already_exist);
        } else {
            return AccountUtil.getErrorMessage(this, se);
        }
    }

    /**
     * Removes any pending tick before posting a new one, so reopening the dialog restarts from 10
     * with a single chain.
     */
    private void restartCountdown() {
        stopCountdown();
        countdown = 10;
        countdownHandler.post(countdownRunnable);
    }

    private void stopCountdown() {
        countdownHandler.removeCallbacks(countdownRunnable);
    }

    /**
     * Code 101 counts as a wrong password: onPasswordError is called and the typed password is
     * kept under error_unlock_msg. Other codes use AccountUtil's text.
     */
    private String getLoginErrorMessage(BmobException e) {
        if (101 == e.getErrorCode()) {
            onPasswordError();
            VaultPrefs.saveString("error_unlock_msg", password);
            return getString(R.string.account_or_password_incorrect);
        } else {
            return AccountUtil.getErrorMessage(this, e);
        }
    }

    /**
     * Waits 500 ms, via the logo view's queue, before switching to the sign-in form;
     * onCreateLayout calls it after the animators exist.
     */
    private void loginAccount() {
        mLogoIv.postDelayed(this::onAttachedUiRegistered, 500);
    }

    /**
     * Places the view at its start offset and opacity at once, so nothing flashes at the final
     * spot before the spring starts.
     */
    private ViewAnimator2 createSlideAnimator(View view, int delay, float amount, float targetAlpha) {
        view.setTranslationY(amount);
        view.setAlpha(targetAlpha);
        ViewAnimator2 anim = new ViewAnimator2(view, AnimatedProperty.TRANSLATION_Y, 0f);
        anim.getSpring().setStiffness(200);
        anim.getSpring().setDampingRatio(0.75f);
        anim.setStartDelay(delay);
        return anim;
    }

    /**
     * Runs from 0 to 1 over 300 * 2 = 600 ms; onLogoAlphaChanged turns such values straight into
     * the logo's alpha.
     */
    private ValueAnimator createFadeOutAnimator() {
        ValueAnimator anim = ValueAnimator.ofFloat(0, 1);
        anim.setDuration(300 * 2);
        anim.addUpdateListener(new WelcomeAnimatorListener(this));
        return anim;
    }

    /**
     * The message shows how many unbinds remain as 3 minus the count used, for example 2 after one
     * unbind. Cancelling is not possible except through the negative button.
     */
    private void showDowngradeUnbindDialog(final MyUser myUser) {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.unbind);
        builder.setMessage(getString(R.string.auto_unbind_msg, 3 - myUser.getUnbindTimes()));
        builder.setPositiveButton(R.string.unbind_simple, new WelcomeUserPopupListener(this, myUser));
        builder.setNegativeButton(R.string.cancel, WelcomeDefaultPopupListener.INSTANCE);
        builder.setCancelable(false);
        builder.create().show();
    }

    private ValueAnimator createScheduleAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(300);
        return animator;
    }

    /**
     * Shown once three unbinds are used up; the positive button carries the user into the
     * downgrade flow.
     */
    private void showDowngradeUnbindDialog2(final MyUser myUser) {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.unbind);
        builder.setMessage(getString(R.string.auto_unbind_msg_downgrade));
        builder.setPositiveButton(R.string.unbind_simple, new WelcomePopupListener(this, myUser));
        builder.setNegativeButton(R.string.cancel, WelcomePopupDismissListener.INSTANCE);
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Switches to sign-up: the email explanation is shown, the forgotten-password link hidden and
     * the button relabelled. The email field gets focus.
     */
    private void showLoginStageUi() {
        mode = MODE_REGISTER;
        mEmailPasswordGroup.setVisibility(View.VISIBLE);
        mRegisterDescGroup.setVisibility(View.VISIBLE);
        mWelcomeDescGroup.setVisibility(View.GONE);
        mForgetPasswordTv.setVisibility(View.GONE);
        emailGroupAnim.start();
        stage2Animator.start();
        mLoginOrRegisterBtn.setText(R.string.register_account);

        mEmailEt.setHint(R.string.email);
        mEmailEt.requestFocus();
        mEmailUseExplanationTv.setVisibility(View.VISIBLE);
        mNoAnUserGroup.setVisibility(View.GONE);
    }

    /**
     * Asks for READ_PHONE_STATE before any request, because the binding logic needs the device
     * ids. Only onFinish goes on to startLoginAnimation; the other callbacks just log, so the
     * button stays as it was.
     */
    private void showImportTipsDialog() {
        List<PermissionItem> permissionItems = new ArrayList<>();
        permissionItems.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE, getString(R.string.phone_status), R.mipmap.ic_permission_phone_status));
        HiPermission instance = HiPermission.create(this);
        instance.Wwwwwwwwwwwwwwwwwwwwwwwwww(getString(R.string.permission_title));
        instance.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(getString(com.just.library.R.string.app_name));
        instance.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(getString(R.string.need_blew_permissions));
        instance.permissions(permissionItems);
        instance.checkMutiPermission(new PermissionCallback() {
            @Override
            public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String permission, int position) {
                Logger2.logPermission();
            }

            @Override
            public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String permission, int position) {
                Logger2.logCancel();
            }

            @Override
            public void onClose() {
                Logger2.logCancel();
            }

            @Override
            public void onFinish() {
                Logger2.logFinish();
                startLoginAnimation();
            }
        });
    }

    /**
     * Switches to sign-in: the forgotten-password link and the "not now" and sign-up choices are
     * shown.
     */
    private void showLoginStageUi2() {
        mode = MODE_LOGIN;
        mEmailPasswordGroup.setVisibility(View.VISIBLE);
        mRegisterDescGroup.setVisibility(View.GONE);
        mWelcomeDescGroup.setVisibility(View.GONE);
        mForgetPasswordTv.setVisibility(View.VISIBLE);
        emailGroupAnim.start();
        stage2Animator.start();
        mLoginOrRegisterBtn.setText(R.string.login);

        mEmailEt.setHint(R.string.email);
        mEmailEt.requestFocus();

        mEmailUseExplanationTv.setVisibility(View.GONE);
        //加载上次登陆用户名
        String userName = VaultPrefs.getString2("account_name_latest", "");
        if (!"".equals(userName)) {
            mEmailEt.setText(userName);
            mPasswordEt.requestFocus();
        }
        mNotNowTv.setVisibility(View.VISIBLE);
        mNoAnUserGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFingerprintStarted() {

    }

    /**
     * Runs once, 500 ms after layout. It starts the logo animator, switches to sign-in mode, then
     * slides the button and description group into place.
     */
    public void onAttachedUiRegistered() {
        stage1Animator.start();
        showLoginStageUi2();
        loginBtnAnim.start();
        descGroupAnim.start();
    }

    /**
     * Sends a partial update for the account's objectId that clears the stored device list and
     * raises the unbind count by one, for example from 1 to 2. A progress dialog covers the wait.
     */
    public void unbindImei(final MyUser myUser, BasePopupView popupView, int which) {
        MyUser user = new MyUser(null);
        user.setImei("");
        int unbindTimes = myUser.getUnbindTimes() + 1;
        user.setUnbindTimes(unbindTimes);
        showProgress(getString(R.string.processing));
        user.update(myUser.getObjectId(), new WelcomeUpdateListener(this));
    }

    /** Cancel of the first unbind offer: the sign-in is undone. */
    public static void onDefaultPopupItemClick(BasePopupView popupView, int which) {
        BmobUser.logOut();
    }

    /** Cancel of the downgrade offer: the sign-in is undone. */
    public static void onPopupDismissed(BasePopupView popupView, int which) {
        BmobUser.logOut();
    }

    /** Unbinds by dropping the account's level (the downgrade offer). */
    public void onUserPopupItemClick(final MyUser myUser, BasePopupView popupView, int which) {
        // Downgrade path: the level is set to 0 on the account, and the stored device list is left
        // unchanged.
        MyUser user = new MyUser(null);
        user.setVipLevel(0);
        showProgress(getString(R.string.processing));
        user.update(myUser.getObjectId(), new UnbindAccountUpdateListener(this));
    }

    @Override
    public void onUnlockRequested() {
        //do nothing
    }

    @Override
    public boolean needsLockCheck() {
        return false;
    }

    @Override
    public void initViews() {
        //do nothing
    }

    @Override
    public void onCreateLayout() {
        // The colour is read before the animators are built and before the delayed switch to
        // sign-in is scheduled; onAttachedUiRegistered starts those animators.
        accentColor = VaultPrefs.getInt2("accent_color", getResources().getColor(R.color.colorAccent));
        createFormAnimator();
        loginAccount();
        String country = getResources().getConfiguration().locale.getCountry();
        Logger2.debug("locale" + country);
        // The second privacy policy link appears only when the device locale's country is JP.
        if ("JP".equals(country)) {
            mPrivacyPolicy2Tv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        //do nothing
    }

    public void handlePopupItemClick(BasePopupView popupView, int which) {
        Logger2.logFinish();
        migrateEncryptedFiles();
    }

    /**
     * Shows the spinner and sends the request matching the current mode. In welcome mode nothing
     * is sent and the spinner just appears.
     */
    public void onLoginResult() {
        mLoginOrRegisterPb.setVisibility(View.VISIBLE);
        if (mode == MODE_REGISTER) {
            register();
        } else if (mode == MODE_LOGIN) {
            performLogin();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a request is pending, so the activity cannot close under a
        // callback that still touches its views.
        if (loginInProgress) {
            return;
        }
        switch (mode) {
            case MODE_REGISTER:
            case MODE_LOGIN:
                finish();
                break;
            case MODE_WELCOME:
                super.onBackPressed();
                try {
                    BmobUser.logOut();
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
                break;
        }
    }

    @OnClick({R.id.cancel_iv, R.id.forget_password_tv, R.id.login_or_register_btn, R.id.login_tv, R.id.not_now_tv, R.id.privacy_policy_tv, R.id.show_password_iv, R.id.sign_up_tv, R.id.user_agreement_tv})
    public void onClick(View view) {
        // Both fields are read before any branch, so every action, submit included, sees the text
        // as it stands at this click.
        email = mEmailEt.getText().toString();
        password = mPasswordEt.getText().toString();
        switch (view.getId()) {
            case R.id.cancel_iv:
                AppUtils3.handleCancel();
                break;
            case R.id.forget_password_tv:
                startActivityByClass(ForgetPasswordActivity.class);
                break;
            case R.id.sign_up_tv:
                showLoginStageUi();
                break;
            case R.id.login_or_register_btn:
                onSubmit();
                break;
            case R.id.login_tv:
                showLoginStageUi2();
                break;
            case R.id.not_now_tv:
                finish();
                break;
            case R.id.show_password_iv:
                togglePasswordVisibility();
                break;
            case R.id.privacy_policy_tv:
                AppUtils3.openWebPageNoPremium(this, getString(R.string.app_privacy_policy),
                        "https://docs.example/PrivacySafeDocs/blob/master/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.md",
                        "https://docs.example/PrivacySafeDocs/blob/master/Privacy%20Policy.md");
                break;
            case R.id.user_agreement_tv:
                AppUtils3.openWebPageNoPremium(this, getString(R.string.app_user_agreement),
                        "https://docs.example/PrivacySafeDocs/blob/master/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.md",
                        "https://docs.example/PrivacySafeDocs/blob/master/Terms%20of%20Service.md");
                break;
        }
    }

    /**
     * Casts the animator's value to float and uses it directly as the logo's alpha, so a 0 to 1
     * animator fades the logo in.
     */
    public void onLogoAlphaChanged(ValueAnimator animation) {
        mLogoIv.setAlpha((float) animation.getAnimatedValue());
    }

    /**
     * The dialog cannot be cancelled, and its confirm button starts disabled at half opacity until
     * the countdown unlocks it. The dialog is kept in confirmDialog so countdownRunnable can reach
     * that button.
     */
    private void showDialogAndPrepare() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.import_tips);
        builder.setMessageRes(R.string.change_encrypted_files_info_msg);
        builder.setPositiveButton(R.string.sure, new WelcomePopupListener2(this));
        builder.setCancelable(false);
        confirmDialog = builder.create();
        confirmDialog.show();
        confirmDialog.getButton(-1).setEnabled(false);
        confirmDialog.getButton(-1).setAlpha(0.5f);
        restartCountdown();
    }

    /**
     * Username and email are both set to the email. A failure to read the device id is logged and
     * the account is still built without one, so signing up does not depend on that value.
     */
    private MyUser buildAccountUser() {
        MyUser user = new MyUser();
        user.setUsername(email);
        user.setPassword(password);
        user.setEmail(email);
        try {
            user.setChannel("googleFakeCal21.5.0");
        } catch (Exception ie) {
            Logger2.error(ie.toString());
        }
        try {
            user.setImei(AppUtils3.getDeviceId(this));
        } catch (Exception ie) {
            Logger2.error(ie.toString());
        }
        return user;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
