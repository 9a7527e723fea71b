/*
 * Lets the user change either the numeric unlock password or the account login password, with the
 * mode chosen by an intent extra. The stored old password is loaded when the layout is built and
 * is checked locally against the first field. checkNewPassword copies the typed new password into
 * a field that the confirm check, the save steps and the record re-keying all read later, so the
 * checks must run in their fixed order. For the numeric password, the new value is saved at once
 * if an account name is stored; otherwise a confirmation dialog leads to background work that
 * saves it only on completion. The login password is changed on the remote user service, and the
 * local copy is written only after the server accepts it.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.db.entity.FileInfo;
import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.zalvatra.anzenbokusu.db.entity.IntruderShoot;
import com.zalvatra.anzenbokusu.db.entity.Note;
import com.zalvatra.anzenbokusu.db.entity.SafeBox;
import com.zalvatra.anzenbokusu.utils.AccountUtil;
import com.zalvatra.anzenbokusu.utils.AppUtils2;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.PrefsUtils2;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import unnamed.AccountChangedEvent;
import unnamed.ButtonAnimator;
import unnamed.Logger2;
import unnamed.MessageDialog;
import unnamed.VaultRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Both password kinds share one layout of three password fields, each with an eye icon, plus a
 * confirm button with a progress bar behind it.
 */
public class AlterPasswordActivity extends BaseActivity {
    @BindView(R.id.origin_password_et)
    MaterialEditText mOriginPasswordEt;
    @BindView(R.id.show_password_iv)
    ImageView mShowPasswordIv;
    @BindView(R.id.new_password_et)
    MaterialEditText mNewPasswordEt;
    @BindView(R.id.show_new_password_iv)
    ImageView mShowNewPasswordIv;
    @BindView(R.id.confirm_new_password_et)
    MaterialEditText mConfirmNewPasswordEt;
    @BindView(R.id.show_confirm_new_password_iv)
    ImageView mShowConfirmNewPasswordIv;
    @BindView(R.id.sure_pb)
    ProgressBar mSurePb;
    @BindView(R.id.sure_btn)
    Button mSureBtn;
    /**
     * Fixed in onCreateLayout from the intent extra; it picks the stored key, the input type, the
     * length rules and which save path submitChange takes.
     */
    private boolean isNumberPassword;
    /**
     * The three visibility flags start false, so every field opens masked; each click on an eye
     * icon flips its flag before togglePasswordVisibility applies it.
     */
    private boolean originPasswordVisible;
    private boolean newPasswordVisible;
    private boolean confirmNewPasswordVisible;
    /**
     * Stored password for the current mode, or "" if none is stored; empty input is rejected
     * first, so a "" value can never match.
     */
    private String originPassword;
    /**
     * Left null until checkNewPassword runs, and read afterwards by checkConfirmPassword, the save
     * paths and updateAllAccounts.
     */
    String newPassword;
    private int accentColor;

    private void showRememberPasswordDialog() {
        MessageDialog.MessageDialogBuilder builder =
                new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.important_tips);
        builder.setMessage(R.string.remember_password_msg);
        builder.setPositiveButton(R.string.sure, new AlterPasswordPopupListener(this));
        // Not cancelable, so the dialog can only be left through the positive button, whose
        // listener is bound to this activity.
        builder.setCancelable(false);
        builder.setCustomView().show();
    }

    private void limitInputLength(MaterialEditText editText) {
        // setFilters replaces any existing filters with a 4-character cap. Together with the
        // minimum of 4 in checkNewPassword, a number password is always exactly 4 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
    }

    @Override
    public void onCreateLayout() {
        isNumberPassword = getIntent().getBooleanExtra("extra_alter_number_unlock_password", false);
        toolbar.setTitle(getString(isNumberPassword ? R.string.alter_number_password : R.string.alter_login_password));
        // A missing key yields "", which checkOriginPassword can never match because it rejects
        // empty input first.
        originPassword = VaultPrefs.getString2(
                isNumberPassword ? "number_password" : "account_password",
                "");
        if (isNumberPassword) {
            mOriginPasswordEt.setInputType(getNumberInputType());
            mNewPasswordEt.setInputType(getNumberInputType());
            mConfirmNewPasswordEt.setInputType(getNumberInputType());
            limitInputLength(mOriginPasswordEt);
            limitInputLength(mNewPasswordEt);
            limitInputLength(mConfirmNewPasswordEt);
        }
        // Falls back to the theme's colorAccent resource when no accent color has been saved; the
        // same value later tints the eye icons.
        accentColor = VaultPrefs.getInt2("accent_color",
                getResources().getColor(R.color.colorAccent));
        mOriginPasswordEt.setPrimaryColor(accentColor);
        mOriginPasswordEt.setFloatingLabelTextColor(accentColor);
        mNewPasswordEt.setPrimaryColor(accentColor);
        mNewPasswordEt.setFloatingLabelTextColor(accentColor);
        mConfirmNewPasswordEt.setPrimaryColor(accentColor);
        mConfirmNewPasswordEt.setFloatingLabelTextColor(accentColor);
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alter_password;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    private void changeEncryptedFilesPassword() {
        // The work runs on the scheduler from PrefsUtils2 and is observed on the main thread, so
        // the dialog, toast and finish calls in the callbacks run on the UI thread.
        Observable.create(new AlterPasswordSubscriber(this))
                .subscribeOn(PrefsUtils2.getIoScheduler()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable goes to the base activity's addSubscription, and the
                        // progress dialog is shown before any work is emitted.
                        addSubscription(d);
                        showProgress(getString(R.string.changing_password_encrypted_files_info_msg));
                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    // On failure the new password is not saved, and the activity stays open so the
                    // user can try again.
                    @Override
                    public void onError(Throwable e) {
                        Logger2.logError(e.toString());
                        dismissProgressDialog();
                        ToastUtils.showToast(getString(R.string.error_msg, e.toString()));
                    }

                    @Override
                    public void onComplete() {
                        dismissProgressDialog();
                        // The new number password is written only here, after the background work
                        // completes, so a failure leaves the stored password unchanged. The
                        // mock-space flag is then cleared and an AccountChangedEvent is posted
                        // before the activity returns RESULT_OK.
                        VaultPrefs.saveString("number_password",
                                newPassword);
                        VaultRepository.setMockSpace(false);
                        EventBus.getDefault().post(new AccountChangedEvent());
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.show_confirm_new_password_iv,
            R.id.show_new_password_iv,
            R.id.show_password_iv,
            R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.show_confirm_new_password_iv:
                confirmNewPasswordVisible = !confirmNewPasswordVisible;
                togglePasswordVisibility(mConfirmNewPasswordEt, mShowConfirmNewPasswordIv,
                        confirmNewPasswordVisible);
                break;
            case R.id.show_new_password_iv:
                newPasswordVisible = !newPasswordVisible;
                togglePasswordVisibility(mNewPasswordEt, mShowNewPasswordIv,
                        newPasswordVisible);
                break;
            case R.id.show_password_iv:
                originPasswordVisible = !originPasswordVisible;
                togglePasswordVisibility(mOriginPasswordEt, mShowPasswordIv,
                        originPasswordVisible);
                break;
            case R.id.sure_btn:
                submitChange();
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when the input is invalid, which lets submitChange chain the checks with || and
     * stop at the first error. The local variable shadows the field, so the stored value is read
     * through this.originPassword.
     */
    private boolean checkOriginPassword() {
        String originPassword = mOriginPasswordEt.getText().toString();
        if (TextUtils.isEmpty(originPassword)) {
            mOriginPasswordEt.setError(getString(R.string.input_password_please));
            return true;
        }
        if (!this.originPassword.equals(originPassword)) {
            mOriginPasswordEt.setError(getString(R.string.password_error));
            return true;
        }
        return false;
    }

    private boolean checkNewPassword() {
        // Side effect: the newPassword field is set here even when the check fails, and
        // checkConfirmPassword relies on this having run first.
        newPassword = mNewPasswordEt.getText().toString();
        if (TextUtils.isEmpty(newPassword)) {
            mNewPasswordEt.setError(getString(R.string.input_new_password_please));
            return true;
        }
        // Example: in number mode "123" fails here, and in login mode "abc12" fails the next rule
        // because it has 5 characters, one short of 6.
        if (isNumberPassword && newPassword.length() < 4) {
            mNewPasswordEt.setError(getString(R.string.input_number_fourth));
            return true;
        }
        if (!isNumberPassword && newPassword.length() < 6) {
            mNewPasswordEt.setError(getString(R.string.password_length_six));
            return true;
        }
        if (originPassword.equals(newPassword)) {
            mNewPasswordEt.setError(getString(R.string.new_password_same));
            return true;
        }
        // A number password may not equal the separate mock-space number password, because
        // otherwise one code would open two spaces.
        if (isNumberPassword) {
            String mockSpacePassword = VaultPrefs.getString2(
                    "mock_space_number_password", "");
            if (newPassword.equals(mockSpacePassword)) {
                mNewPasswordEt.setError(getString(R.string
                        .number_password_and_mock_space_password_same));
                return true;
            }
        }
        return false;
    }

    private boolean checkConfirmPassword() {
        String confirmNewPassword = mConfirmNewPasswordEt.getText().toString();
        // Only runs after checkNewPassword has passed, so newPassword is non-null here.
        if (!newPassword.equals(confirmNewPassword)) {
            mConfirmNewPasswordEt.setError(getString(R.string.confirm_new_password_differ));
            return true;
        }
        return false;
    }

    private void togglePasswordVisibility(MaterialEditText editText, ImageView imageView, boolean flag) {
        imageView.setImageResource(flag ? R.mipmap.ic_show_password : R.mipmap.ic_hide_password);
        if (flag) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setColorFilter(accentColor);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.clearColorFilter();
        }
        // Puts the cursor at the end of the text again after the transformation method has been
        // swapped.
        editText.setSelection(editText.getText().length());
    }

    // Works through the file records in pages of 1000; a page that still had matches is read again.
    private void updateFileInfoAccounts(String newPassword, int page) {
        List<FileInfo> fileInfos = VaultRepository.getInstance().getFilesPage(page);
        int count = 0;
        for (FileInfo fileInfo : fileInfos) {
            if (originPassword.equals(fileInfo.getAccount())) {
                fileInfo.setAccount(newPassword);
                VaultRepository.getInstance().updateFileInfo(fileInfo);
                count++;
            }
        }
        Logger2.logDebug("fileinfos size: " + fileInfos.size());
        // Only a full page of 1000 rows leads to another call. Example: page 0 returns 1000 rows
        // with 3 matches, so page 0 is read again; if that read has no matches, page 1 follows; a
        // page with fewer than 1000 rows ends the recursion.
        if (fileInfos.size() >= 1000) {
            if (count > 0) {
                updateFileInfoAccounts(newPassword, page);
            } else {
                updateFileInfoAccounts(newPassword, page + 1);
            }
        }
    }

    private void submitChange() {
        // Short-circuit order matters: checkConfirmPassword needs the newPassword field that
        // checkNewPassword sets.
        if (checkOriginPassword() || checkNewPassword() || checkConfirmPassword()) {
            return;
        }
        if (isNumberPassword) {
            Logger2.logInfo("数字解锁密码修改成功");
            // With no stored account name, the user is sent through the remember-password dialog;
            // with one, the number password is saved at once and no records are re-keyed here.
            if (TextUtils.isEmpty(VaultPrefs.getString2(
                    "account_name",
                    ""))) {
                showRememberPasswordDialog();
            } else {
                VaultPrefs.saveString("number_password", newPassword);
                setResult(RESULT_OK);
                finish();
            }
        } else {
            // When AppUtils2.isOffline returns true, nothing happens on the tap.
            if (!AppUtils2.isOffline(this)) {
                // skipUnlock is an inherited flag that is set while the remote change is pending
                // and cleared in the callback of updateLoginPassword.
                skipUnlock = true;
                ButtonAnimator.ButtonAnimatorBuilder builder = ButtonAnimator.with(mSureBtn);
                // The radius is half the progress bar's height, so the button animates toward the
                // bar's round shape; the continuation goes to AlterPasswordDialogListener.
                builder.setRadius(mSurePb.getHeight() / 2);
                builder.setListener(new AlterPasswordDialogListener(this));
            }
        }
    }

    private int getNumberInputType() {
        // Shows a numeric keypad and masks the digits like a password.
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
    }

    private void updateLoginPassword() {
        BmobUser.updateCurrentUserPassword(originPassword, newPassword, new UpdateListener() {
            @Override
            public void done(BmobException e) {
                skipUnlock = false;
                // A null exception means the server accepted the change, so only then is
                // account_password overwritten locally and RESULT_OK returned.
                if (e == null) {
                    Logger2.logInfo("密码修改成功");
                    VaultPrefs.saveString("account_password", newPassword);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // On failure the stored password is kept, the mapped error text is shown, and
                    // the button is restored so the user can submit again.
                    Logger2.logWarning("密码修改失败:" + e.toString());
                    ToastUtils2.showErrorDialog(AlterPasswordActivity.this, toolbar,
                            AccountUtil.getErrorMessage(AlterPasswordActivity.this, e));
                    mSurePb.setVisibility(View.GONE);
                    ButtonAnimator.restore(mSureBtn).start();
                }
            }
        });
    }

    /**
     * Both parameters are ignored; any confirmation starts the re-keying job.
     */
    public void onConfirmPopup(BasePopupView view, int controller) {
        changeEncryptedFilesPassword();
    }

    // Moves every record stored under the old password over to the new account key.
    public void updateAllAccounts(final ObservableEmitter e) throws Exception {
        // The new owner key is the gesture password if one is stored, and the new password
        // otherwise. Records are matched on the old password, not on this key.
        String newAccount = VaultPrefs.getString2(
                "gesture_password",
                "");
        if (TextUtils.isEmpty(newAccount)) {
            newAccount = newPassword;
        }
        List<SafeBox> safeBoxes = VaultRepository.getInstance().getSortedSafeBoxes();
        for (SafeBox safeBox : safeBoxes) {
            if (originPassword.equals(safeBox.getAccount())) {
                safeBox.setAccount(newAccount);
                VaultRepository.getInstance().updateSafeBox(safeBox);
            }
        }
        // Up to 1000 file records are loaded in one list; beyond that, updateFileInfoAccounts
        // walks them page by page from page 0.
        if (VaultRepository.getInstance().countFilesForAccount() <= 1000) {
            List<FileInfo> fileInfos = VaultRepository.getInstance().getAllFiles();
            for (FileInfo fileInfo : fileInfos) {
                if (originPassword.equals(fileInfo.getAccount())) {
                    fileInfo.setAccount(newAccount);
                    VaultRepository.getInstance().updateFileInfo(fileInfo);
                }
            }
        } else {
            updateFileInfoAccounts(newAccount, 0);
        }
        // Intruder photos, hidden apps and notes follow the same rule: only records whose account
        // equals the old password are changed, each through its own repository update call.
        List<IntruderShoot> intruderShoots = VaultRepository.getInstance().getIntruderShoots();
        for (IntruderShoot intruderShoot : intruderShoots) {
            if (originPassword.equals(intruderShoot.getAccount())) {
                intruderShoot.setAccount(newAccount);
                VaultRepository.getInstance().updateIntruderShoot(intruderShoot);
            }
        }
        List<HideApp> hideApps = VaultRepository.getInstance().getHideApps();
        for (HideApp hideApp : hideApps) {
            if (originPassword.equals(hideApp.getAccount())) {
                hideApp.setAccount(newAccount);
                VaultRepository.getInstance().updateHideAppMode(hideApp);
            }
        }
        List<Note> notes = VaultRepository.getInstance().getSortedNotes();
        for (Note note : notes) {
            if (originPassword.equals(note.getAccount())) {
                note.setAccount(newAccount);
                VaultRepository.getInstance().updateNote(note);
            }
        }
        // Completion is signalled only after all five record kinds have been processed, which
        // triggers the save in changeEncryptedFilesPassword's onComplete.
        e.onComplete();
    }

    public void startPasswordUpdate() {
        // The progress bar is made visible before the network call; on failure it is hidden again
        // in updateLoginPassword's callback.
        mSurePb.setVisibility(View.VISIBLE);
        updateLoginPassword();
    }
}
