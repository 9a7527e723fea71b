/*
 * Lets the user request a password-reset email for their Bmob account. onCreateLayout fills the
 * email field from the stored account name and tints it with the accent color. A click validates
 * the address and connectivity, sets skipUnlock and starts a button animation whose end listener
 * is built from this activity and the email. requestPasswordReset shows the progress bar and sends
 * the request; success shows a non-cancelable dialog, and failure restores the button and shows a
 * toast.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.utils.AccountUtil;
import com.zalvatra.anzenbokusu.utils.AppUtils2;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.DimenUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;
import com.rengwuxian.materialedittext.MaterialEditText;

import unnamed.AppLog;
import unnamed.ButtonAnimator;
import unnamed.MessageDialog;

/**
 * 用以重置用户登录资料
 */
public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.email_et)
    MaterialEditText mEmailEt;

    @BindView(R.id.reset_password_btn)
    Button mResetPasswordBtn;

    @BindView(R.id.reset_password_pb)
    ProgressBar mResetPasswordPb;

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.reset_password_btn)
    public void onViewClicked() {
        String email = mEmailEt.getText().toString();
        // Both checks return true to reject. The offline check runs only after the email passes
        // validation, and a rejection leaves skipUnlock and the button unchanged.
        if (validateEmail(email) || AppUtils2.isOffline(this)) {
            return;
        }
        skipUnlock = true;
        ButtonAnimator.ButtonAnimatorBuilder builder = ButtonAnimator.animate(mResetPasswordBtn);
        // The radius is half the progress bar height using integer division, so a 47 px bar gives
        // 23.
        builder.setCornerRadius(mResetPasswordPb.getHeight() / 2);
        builder.setOnEndListener(new ForgetPasswordStringTask(this, email));
    }

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(R.string.forget_password);
        String accountName = VaultPrefs.getString2("account_name", "");
        // Only a non-empty stored account name replaces the field text.
        if (!"".equals(accountName)) {
            mEmailEt.setText(accountName);
        }
        // Falls back to the resource accent color when no accent color is stored.
        int color = VaultPrefs.getInt2("accent_color", getResources().getColor(R.color.colorAccent));
        mEmailEt.setPrimaryColor(color);
        mEmailEt.setFloatingLabelTextColor(color);
    }


    /** 弹窗点击后触发 */
    public void onDialogDismissed(BasePopupView popup, int askType) {
        // Closes the screen whatever the popup or askType.
        finish();
    }

    /** 申请密码重置*/
    public void requestPasswordReset(String email) {
        mResetPasswordPb.setVisibility(View.VISIBLE);
        sendResetEmail(email);
    }


    /**
     * 真正发起重置用户密码
     */
    private void sendResetEmail(String email) {
        BmobUser.resetPasswordByEmail(email, new UpdateListener() {
            @Override
            public void done(BmobException e) {
                // Cleared before branching so that both success and failure end the skip that the
                // click started.
                skipUnlock = false;
                if (e == null) {
                    AppLog.logInfo("重置密码请求成功");
                    showResetSuccessDialog();
                } else {
                    AppLog.logError("重置密码请求失败：" + e.toString());
                    // Hides the progress bar and restores the button so the user can try again.
                    mResetPasswordPb.setVisibility(View.GONE);
                    ButtonAnimator.with(mResetPasswordBtn).restore();
                    ToastUtils2.showToast(getResetErrorMessage(e));
                }
            }
        });
    }

    private void showResetSuccessDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setMessage(R.string.sent_verification_mail_successfully);
        builder.setTitle(R.string.reset_password_success);
        // The dialog is not cancelable, so its roger action is the way out.
        builder.setCancelable(false);
        builder.addAction(R.string.roger, new ForgetPasswordPopupListener(this));
        builder.build().show();
    }

    /**
     * Returns true when the input is rejected, after setting an error on the field. Emptiness is
     * checked first, so a blank field shows the input prompt rather than the format error.
     */
    private boolean validateEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            mEmailEt.setError(getString(R.string.input_email));
            return true;
        }
        if (!DimenUtils.isValidEmail(email)) {
            mEmailEt.setError(getString(R.string.email_illegal));
            return true;
        }
        return false;
    }

    private String getResetErrorMessage(BmobException e) {
        // Error code 205 maps to the unregistered-email message and 301 to the illegal-email
        // message; AccountUtil turns any other code into text.
        switch (e.getErrorCode()) {
            case 205:
                return getString(R.string.unregister_email);
            case 301:
                return getString(R.string.email_illegal);
            default:
                return AccountUtil.getErrorMessage(this, e);
        }
    }

}
