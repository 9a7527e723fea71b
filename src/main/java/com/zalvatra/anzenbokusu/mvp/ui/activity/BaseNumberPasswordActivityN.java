/*
 * A four-digit keypad screen that both unlocks the vault and sets a new main or mock-space number
 * password, depending on two intent extras. Key presses append to inputPassword and light one of
 * four indicator buttons, and checkPassword runs once four digits are in. In unlock mode it
 * compares the entry with the stored password or the current HHmm time. In setting mode it asks
 * for the code twice and saves it to VaultPrefs. Fingerprint unlock is offered instead of the
 * keypad when it is enabled and a password is stored. Fields read from the intent in
 * onCreateLayout steer every later check, so they must be set before the title and keyboard are
 * built.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.rey.material.widget.RadioButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.AccountChangedEvent;
import unnamed.AppLog;
import unnamed.ErrorHandling;
import unnamed.FlagHolder;
import unnamed.MessageDialog;
import unnamed.VaultRepository;

public class BaseNumberPasswordActivityN extends BasePasswordActivityN implements View.OnClickListener
{
    /**
     * True when opened to set the main number password; read from an intent extra in
     * onCreateLayout.
     */
    private boolean settingPassword;
    /**
     * True when opened to set the mock-space password. Like settingPassword, it turns off
     * comparison with the stored password and the random keyboard.
     */
    private boolean settingMockSpacePassword;
    /**
     * Consulted only when the main password is saved: if it is empty, unlock_mode is reset to 1.
     */
    private String lockSource;
    /**
     * First entry of the set-and-confirm flow. While it is empty, a complete entry is taken as the
     * first one, not the confirmation.
     */
    private String firstPassword = "";
    /**
     * Digits typed so far, at most four; onClick appends, onDeleteDigit trims, and checkPassword
     * clears it after each complete attempt.
     */
    String inputPassword = "";
    /**
     * Digits 0 to 9 in random order, filled once by shuffleDigits. Later calls leave the order
     * unchanged because the list already holds ten entries.
     */
    private ArrayList<Integer> shuffledDigits = new ArrayList<>();
    /** The password to compare with: the stored one, or the current time in time mode. */
    private String currentPassword;
    @BindView(R.id.change_theme_iv)
    ImageView mChangeThemeIv;
    @BindView(R.id.fingerprint_iv)
    ImageView mFingerprintIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.revoke_iv)
    ImageButton mRevokeIv;
    @BindView(R.id.forget_password_tv)
    TextView mForgetPasswordTv;
    @BindView(R.id.fingerprint_group)
    LinearLayout mFingerprintGroup;
    @BindView(R.id.title_fingerprint_tv)
    TextView mTitleFingerprintTv;
    @BindView(R.id.password_group)
    LinearLayout mPasswordGroup;
    @BindView(R.id.background)
    RelativeLayout mBackground;
    @BindView(R.id.password_rbtn_1)
    RadioButton mPasswordRbtn1;
    @BindView(R.id.password_rbtn_2)
    RadioButton mPasswordRbtn2;
    @BindView(R.id.password_rbtn_3)
    RadioButton mPasswordRbtn3;
    @BindView(R.id.password_rbtn_4)
    RadioButton radioButton4;
    @BindView(R.id.password_rbtn_group)
    LinearLayout mPasswordRbtnGroup;
    @BindView(R.id.number_keyboard_tlyt)
    TableLayout mNumberKeyboardTlyt;

    /**
     * unlock_mode 2 means the password is the clock time; a missing value defaults to 1, the
     * stored-number mode.
     */
    private boolean isTimeUnlockMode()
    {
        return 2 == VaultPrefs.getInt2("unlock_mode", 1);
    }

    /**
     * 当前是否有存储的数字密码
     */
    private boolean hasStoredPassword()
    {
        // False in either setting mode even when a password exists, so those screens always behave
        // as first-time setup.
        return !settingPassword && !settingMockSpacePassword && !TextUtils.isEmpty(currentPassword);
    }

    /**
     * 是否要使用随机数字键盘
     */
    private Boolean isRandomKeyboardEnabled()
    {
        // Setting a password always uses the ordered keypad. Otherwise the time-mode or
        // number-mode preference decides, and number mode without a stored password falls back to
        // ordered.
        if (settingPassword || settingMockSpacePassword)
        {
            return false;
        }
        if (isTimeUnlockMode())
        {
            return VaultPrefs.getBoolean2("time_random_number_keyboard", false);
        } else
        {
            if (hasStoredPassword())
            {
                return VaultPrefs.getBoolean2("number_random_number_keyboard", false);
            } else
            {
                return false;
            }
        }
    }

    void updateTitle()
    {
        // The fingerprint title takes precedence. Otherwise the prompt depends on whether a
        // password is being checked, a first entry is due, or a confirmation is due.
        if (mFingerprintGroup.getVisibility() == View.VISIBLE)
        {
            mTitleFingerprintTv.setText(R.string.use_fingerprint_unlock);
        } else
        {
            if (hasStoredPassword())
            {
                mTitleTv.setText(R.string.input_password_unlock);
            } else
            {
                if (TextUtils.isEmpty(inputPassword))
                {
                    if (!settingMockSpacePassword)
                    {
                        mTitleTv.setText(R.string.set_your_password);
                    } else
                    {
                        mTitleTv.setText(R.string.set_mock_space_password);
                    }
                } else
                {
                    mTitleTv.setText(R.string.confirm_your_password);
                }
            }
        }
    }

    private void setupBackButton(TableRow bottomRow)
    {
        // The fifth child of the bottom row is taken to be an ImageButton and becomes the back
        // key.
        ImageButton imageButton = (ImageButton) bottomRow.getChildAt(4);
        imageButton.setImageResource(R.mipmap.ic_action_back);
        imageButton.setOnClickListener(new BaseNumberPasswordClickListener(this));
    }

    private void resetRadioButtons()
    {
        mPasswordRbtn1.setChecked(false);
        mPasswordRbtn2.setChecked(false);
        mPasswordRbtn3.setChecked(false);
        radioButton4.setChecked(false);
    }

    private void refreshKeyboard()
    {
        // The last table row is treated as the bottom row: it holds the zero key and the back key,
        // and the upper rows hold the other digit keys.
        int rowCount = mNumberKeyboardTlyt.getChildCount();
        TableRow bottomRow = (TableRow) mNumberKeyboardTlyt.getChildAt(rowCount - 1);
        fillKeyboardDigits(bottomRow);
        setupBackButton(bottomRow);
    }

    @SuppressLint("SetTextI18n")
    private void fillKeyboardDigits(TableRow bottomRow)
    {
        // The flag is read once so that the start index and the label choice below agree for every
        // key.
        final Boolean randomKeyboardEnabled = isRandomKeyboardEnabled();
        if (isRandomKeyboardEnabled())
            shuffleDigits();
        int rowCount = mNumberKeyboardTlyt.getChildCount();
        // Ordered keys are labelled with i itself, starting at 1. Shuffled keys use i as an index
        // into shuffledDigits, starting at 0. With nine upper keys, ordered labels run 1 to 9;
        // shuffled ones use indices 0 to 8, and index 9 goes to the bottom key.
        int i = randomKeyboardEnabled ? 0 : 1;
        for (int index = 0; index < rowCount - 1; index++)
        {
            TableRow tableRow = (TableRow) mNumberKeyboardTlyt.getChildAt(index);
            int columnCount = tableRow.getChildCount();
            for (int j = 0; j < columnCount; j++)
            {
                View view = tableRow.getChildAt(j);
                // Space cells are skipped without advancing i, so they do not consume a digit.
                if (view instanceof Space)
                    continue;
                Button button = (Button) tableRow.getChildAt(j);
                button.setText("" + (randomKeyboardEnabled ? shuffledDigits.get(i) : i));
                button.setOnClickListener(this);
                i++;
            }
        }
        // the key in the bottom row shows 0 unless the keyboard is shuffled
        Button button = (Button) bottomRow.getChildAt(2);
        button.setText("" + (randomKeyboardEnabled ? shuffledDigits.get(i) : 0));
        button.setOnClickListener(this);
    }

    private void checkPassword()
    {
        // Shorter entries are still being typed; only a full four-digit entry is evaluated.
        if (inputPassword.length() != 4)
        {
            return;
        }
        // When the inherited error-lock check returns false, the attempt is discarded without any
        // comparison.
        if (!checkErrorLock())
        {
            inputPassword = "";
            resetRadioButtons();
            return;
        }
        // A comparison is made when a password is stored, or in time mode outside setting, where
        // no stored value is needed.
        if (hasStoredPassword() || !settingPassword && !settingMockSpacePassword && isTimeUnlockMode())
        {
            // getUnlockHint recomputes the time password at this moment, so a time code is judged
            // against the current minute.
            if (inputPassword.equals(getUnlockHint()))
            {
                startLoading();
            } else if (isPackageNameMissing() && VaultPrefs.getBoolean2("open_mock_space_number_password", false)
                    && inputPassword.equals(VaultPrefs.getString2("mock_space_number_password", "abcdefg")))
            {
                mTitleTv.setText(R.string.loading);
                VaultRepository.setMockSpace(true);
                new Handler().postDelayed(new NumberPasswordTaskAlt(this), 500);
            } else
            {
                onPasswordError();
                // The wrong entry is saved for display elsewhere before inputPassword is cleared
                // on the following lines.
                VaultPrefs.saveString("error_unlock_msg", getString(R.string.error_password, inputPassword));
                mTitleTv.setText(getString(R.string.password_error));
                inputPassword = "";
                shakeAndReset(false);
            }
        } else
        {
            // Set flow: the first complete entry is held in firstPassword, and the next one must
            // equal it.
            if (TextUtils.isEmpty(firstPassword))
            {
                // In effect this is true only when setting the mock-space password and the entry
                // equals the main number password. Such an entry is refused, with a longer pause
                // before the reset.
                if (settingMockSpacePassword && (!settingMockSpacePassword || inputPassword.equals(VaultPrefs.getString2("number_password", ""))))
                {
                    mTitleTv.setText(R.string.mock_space_password_and_password_same);
                    inputPassword = "";
                    shakeAndReset(true);
                    return;
                }
                mTitleTv.setText(R.string.confirm_your_password);
                firstPassword = inputPassword;
                inputPassword = "";
                resetRadioButtons();
            } else
            {
                // A mismatch clears both entries, so the user starts again from the first entry.
                if (inputPassword.equals(firstPassword))
                {
                    if (!settingMockSpacePassword)
                    {
                        // Saving the main password also leaves mock space and posts
                        // AccountChangedEvent for subscribers.
                        VaultPrefs.saveString("number_password", inputPassword);
                        if (TextUtils.isEmpty(lockSource))
                        {
                            VaultPrefs.saveInt("unlock_mode", 1);
                        }
                        VaultRepository.setMockSpace(false);
                        EventBus.getDefault().post(new AccountChangedEvent());
                    } else
                    {
                        VaultPrefs.saveString("mock_space_number_password", inputPassword);
                    }

                    // Setting screens close through a delayed runnable. A first-time setup from
                    // the unlock screen instead marks the app unlocked and schedules the
                    // post-unlock runnable.
                    if (settingPassword || settingMockSpacePassword)
                    {
                        new Handler().postDelayed(new BaseNumberPasswordRunnable2(this), 700);
                    } else
                    {
                        VaultPrefs.saveBoolean("unlock", false);
                        App.setUnlocked(true);
                        resetAfterDelay();
                    }
                } else
                {
                    mTitleTv.setText(getString(R.string.password_differ));
                    inputPassword = "";
                    firstPassword = "";
                    shakeAndReset(false);
                }
            }
        }
    }

    private void shakeAndReset(boolean delay)
    {
        // Both the title and the indicator row shake for 700 ms. The follow-up runs after 700 ms,
        // or 1500 ms when delay is true, so a longer message stays readable.
        YoYo.with(Techniques.Shake).duration(700).playOn(mTitleTv);
        YoYo.with(Techniques.Shake).duration(700).playOn(mPasswordRbtnGroup);
        new Handler().postDelayed(new PasswordActivityRunnable(this), delay ? 1500 : 700);
        resetRadioButtons();
    }

    private void resetAfterDelay()
    {
        new Handler().postDelayed(new BaseNumberPasswordRunnable(this), 500);
    }

    void startLoading()
    {
        // Mock space is cleared before loading, so a real unlock always opens the main space.
        VaultRepository.setMockSpace(false);
        mTitleTv.setText(R.string.loading);
        new Handler().postDelayed(new NumberPasswordTask(this), 500);
    }

    public static void updateTitleOf(BaseNumberPasswordActivityN p)
    {
        p.updateTitle();
    }

    /**
     * Time mode formats the clock as HHmm, for example 14:07 gives "1407", or "7041" when
     * reverse_password is set. Otherwise the stored password already held in currentPassword is
     * returned unchanged.
     */
    private String getUnlockHint()
    {
        if (isTimeUnlockMode())
        {
            currentPassword = new SimpleDateFormat("HHmm", Locale.getDefault()).format(new Date());
            if (VaultPrefs.getBoolean2("reverse_password", false))
            {
                currentPassword = new StringBuffer(currentPassword).reverse().toString();
            }
        }
        AppLog.log("password: ****");
        return currentPassword;
    }

    public void onDeleteDigit(final View v)
    {
        // With no digits typed there is nothing to remove; substring below would fail on an empty
        // string.
        if (inputPassword.length() == 0)
        {
            return;
        }
        // Unchecks the indicator of the digit being removed: length 2 means the second indicator.
        // At length 4 no indicator changes here.
        switch (inputPassword.length())
        {
            case 1:
                mPasswordRbtn1.setChecked(false);
                break;
            case 2:
                mPasswordRbtn2.setChecked(false);
                break;
            case 3:
                mPasswordRbtn3.setChecked(false);
                break;
            default:
                break;
        }
        inputPassword = inputPassword.substring(0, inputPassword.length() - 1);
    }

    public void onForgetPasswordClick()
    {
        // Without a saved security question the user is sent to create one; otherwise to the
        // recovery screen. This screen is closed in both cases.
        String question = VaultPrefs.getString2("security_question", "");
        if (TextUtils.isEmpty(question))
        {
            startActivityByClass(SetSecurityQuestionActivity.class);
        } else
        {
            startActivityByClass(SafeBoxActivity.class);
        }
        finish();
    }

    public void finishWithResult()
    {
        setResult(RESULT_OK);
        finish();
    }

    public void shuffleDigits()
    {
        ArrayList<Integer> digits = new ArrayList<>();
        for (int i = 0; i < 10; i++)
        {
            digits.add(i);
        }
        // Draws random digits and keeps only unseen ones until all ten are present, so the result
        // is a permutation of 0 to 9.
        while (shuffledDigits.size() != 10)
        {
            int digit = digits.get((int) (Math.random() * 10));
            if (!shuffledDigits.contains(digit))
            {
                shuffledDigits.add(digit);
            }
        }
    }


    @Override
    public void onFingerprintStarted()
    {
        // The callbacks below drive the titles and fall back to the keypad flow. A successful
        // match takes the same startLoading path as a correct number entry.
        fingerprintHelper.authenticate(6, new ErrorHandling.FingerprintCallback()
        {
            public void onShakeEnd(Animator animator)
            {
                updateTitle();
            }

            @Override
            public void onFingerprintFailed(final int remainTimes)
            {
                AppLog.logFingerprintFailed("指纹不匹配，剩余尝试次数: " + remainTimes);
                // The count is lowered by one before display. For example, a remainTimes of 3
                // shows 2, and a remainTimes of 1 shows the disabled message.
                showFingerprintError(remainTimes - 1);
            }

            @Override
            public void onDeviceLocked()
            {
                AppLog.logError("Device Locked!");
                ToastUtils2.showErrorOnView(BaseNumberPasswordActivityN.this, mTitleTv, getString(R.string.authenticate_fingerprinter_disabled));
                // Clearing fingerprintChecking marks that no fingerprint check is running any
                // longer.
                fingerprintChecking = false;
            }

            @Override
            public void onFingerprintError(boolean deviceLocked)
            {
                AppLog.logError("验证指纹错误次数达到上限或者API报错停止了验证 , isDeviceLocked: " + deviceLocked);
                if (deviceLocked)
                {
                    ToastUtils2.showErrorOnView(BaseNumberPasswordActivityN.this, mTitleTv, getString(R.string.authenticate_fingerprinter_disabled));
                }
                fingerprintChecking = false;
            }

            @Override
            public void onFingerprintSuccess()
            {
                AppLog.log("验证指纹成功");
                startLoading();
            }

            private void showFingerprintError(final int remainTimes)
            {
                // Messages go to whichever title is visible: the fingerprint title when the
                // fingerprint group is shown, otherwise the keypad title.
                if (remainTimes == 0)
                {
                    if (mFingerprintGroup.getVisibility() == View.VISIBLE)
                    {
                        mTitleFingerprintTv.setText(R.string.authenticate_fingerprinter_disabled);
                    } else
                    {
                        mTitleTv.setText(R.string.authenticate_fingerprinter_disabled);
                    }
                } else
                {
                    if (mFingerprintGroup.getVisibility() == View.VISIBLE)
                    {
                        mTitleFingerprintTv.setText(remainTimes == 1 ? getString(R.string.finger_identification_failed_one) : getString(R.string.finger_identification_failed, remainTimes));
                    } else
                    {
                        mTitleTv.setText(remainTimes == 1 ? getString(R.string.finger_identification_failed_one) : getString(R.string.finger_identification_failed, remainTimes));
                    }
                }
                inputPassword = "";
                // When the shake ends, onShakeEnd restores the normal prompt through updateTitle.
                YoYo.with(Techniques.Shake).duration(700).onEnd(new PasswordAnimatorCallback(this::onShakeEnd)).playOn(mFingerprintGroup.getVisibility() == View.VISIBLE ? mTitleFingerprintTv : mTitleTv);
            }
        });
    }

    @Override
    public void onUnlockRequested()
    {
        // Shows the current password: the live time code in time mode, otherwise the stored
        // number.
        String currentPasswordTips = isTimeUnlockMode() ? getString(R.string.time_password_is, getUnlockHint()) : getString(R.string.your_password_is, getUnlockHint());

        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.verify_success);
        builder.setMessage(currentPasswordTips);
        builder.setPositiveButton(R.string.sure, null);
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public boolean needsLockCheck()
    {
        // The lock check applies only when fingerprint lock is on and a stored password is being
        // verified, not during setup.
        return VaultPrefs.getBoolean2("fingerprint_lock", false) && hasStoredPassword();
    }

    @Override
    public void onCreateLayout()
    {
        super.onCreateLayout();
        titleView = mTitleTv;
        // The extras must be read before currentPassword and hasStoredPassword are used, since
        // both setting flags make hasStoredPassword false.
        settingPassword = getIntent().getBooleanExtra("extra_set_number_password", false);
        settingMockSpacePassword = getIntent().getBooleanExtra("extra_set_mock_space_number_password", false);
        if (!isTimeUnlockMode())
        {
            currentPassword = VaultPrefs.getString2("number_password", "");
        } else
        {
            currentPassword = getUnlockHint();
        }

        if (hasStoredPassword() && !settingPassword && !settingMockSpacePassword)
        {
            // Fingerprint replaces the keypad only when both preferences allow it. The
            // forget-password link then switches to keypad entry instead.
            if (VaultPrefs.getBoolean2("fingerprint_lock", false)
                    && VaultPrefs.getBoolean2("fingerprint_show", true))
            {
                mPasswordGroup.setVisibility(View.GONE);
                mFingerprintGroup.setVisibility(View.VISIBLE);
                mForgetPasswordTv.setText(R.string.password_unlock);
            }
        } else
        {
            // In setup there is nothing to recover and no theme to choose, so both controls are
            // hidden.
            mForgetPasswordTv.setVisibility(View.GONE);
            mChangeThemeIv.setVisibility(View.GONE);
        }
        // Built after the flags and password are known, because the title text and the random
        // keyboard both depend on hasStoredPassword.
        updateTitle();
        refreshKeyboard();
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_action_back);
        // Icons are tinted white in night mode and black otherwise, so they contrast with the
        // background.
        drawable.setColorFilter(AppUtils3.isNightMode() ? Color.WHITE : Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        mRevokeIv.setImageDrawable(drawable);
        Drawable fingerprintDrawable = getResources().getDrawable(R.mipmap.ic_fingerprint);
        fingerprintDrawable.setColorFilter(AppUtils3.isNightMode() ? Color.WHITE : Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        mFingerprintIv.setImageDrawable(fingerprintDrawable);
    }

    @Override
    public void initViews()
    {

    }

    @Override
    public void initData()
    {

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_number_password;
    }

    @Override
    public void onClick(View v)
    {
        // Only text keys count as digits; the back ImageButton has its own listener.
        if (!(v instanceof TextView))
            return;

        // The indicator is chosen by the length before appending, so the first digit lights the
        // first indicator. The fourth indicator does not bounce, because checkPassword acts at
        // once.
        switch (inputPassword.length())
        {
            case 0:
                mPasswordRbtn1.setChecked(true);
                YoYo.with(Techniques.Bounce).delay(0).duration(1000).playOn(mPasswordRbtn1);
                break;
            case 1:
                mPasswordRbtn2.setChecked(true);
                YoYo.with(Techniques.Bounce).delay(0).duration(1000).playOn(mPasswordRbtn2);
                break;
            case 2:
                mPasswordRbtn3.setChecked(true);
                YoYo.with(Techniques.Bounce).delay(0).duration(1000).playOn(mPasswordRbtn3);
                break;
            case 3:
                radioButton4.setChecked(true);
                break;
        }
        if (inputPassword.length() < 4)
            inputPassword += ((TextView) v).getText().toString();
        checkPassword();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The wallpaper is applied when the unlock flag is set, when no password is stored, or for
        // the app-lock subclass. Any other case goes to proceedWithoutPackageName instead.
        if (VaultPrefs.getBoolean2("unlock", false) || !hasStoredPassword() || this instanceof NumberPasswordAppLockActivityN)
        {
            AppUtils3.applyWallpaper(mBackground);
        } else
        {
            proceedWithoutPackageName();
        }
    }

    @Subscribe
    public void onEvent(FlagHolder f)
    {
        // Reapplies the wallpaper whenever a FlagHolder event is posted.
        AppUtils3.applyWallpaper(mBackground);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // In setting modes, back closes the screen directly instead of using the inherited key
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && (settingPassword || settingMockSpacePassword))
        {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Setting screens are closed once they leave view, so a half-finished setup is not resumed
        // later.
        if (settingPassword || settingMockSpacePassword)
        {
            finish();
        }
    }

    @OnClick({R.id.change_theme_iv, R.id.forget_password_tv, R.id.gesture_unlock_tv})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.change_theme_iv:
                startActivityByClass(UnlockThemeActivity.class);
                break;
            case R.id.forget_password_tv:
                // The first tap on this link leaves fingerprint mode for the keypad, and a later
                // tap loads recovery. The app-lock subclass hides the link once the keypad is
                // shown.
                if (mFingerprintGroup.getVisibility() == View.VISIBLE)
                {
                    mFingerprintGroup.setVisibility(View.GONE);
                    mPasswordGroup.setVisibility(View.VISIBLE);
                    mForgetPasswordTv.setText(R.string.forget_password_has_link);
                    // 应用锁的时候不能提供重置密码功能。
                    if (this instanceof NumberPasswordAppLockActivityN)
                    {
                        mForgetPasswordTv.setVisibility(View.GONE);
                    }
                } else
                {
                    loadRecoverySettings();
                }

                break;
            case R.id.gesture_unlock_tv:
                startActivityByClass(GesturePasswordActivityN.class);
                finish();
                break;
        }
    }

    /** Told when a shake animation on the title has ended. */
    public interface AnimationEndCallback
    {
        /**
         * Receives the animator whose run has ended.
         */
        void onAnimationEnd(Animator animator);
    }
}
