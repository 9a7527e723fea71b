/*
 * Edits the password-recovery email stored in preferences under "recovery_email". initViews shows
 * the stored address and applies the accent color. If no address is stored, focus changes offer
 * the device's accounts two seconds later, and the chosen account name fills the field in
 * onActivityResult. Save validates the text, stores it and closes the screen, while the account
 * link opens the chooser at once.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.utils.DimenUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import unnamed.Logger;

public class SetRecoverEmailActivity extends BaseActivity {


  @BindView(R.id.email_et)
  MaterialEditText mEmailEt;

  /**
   * Set before each launch of the chooser and never reset, so the delayed focus path offers
   * accounts at most once.
   */
  boolean isChoosingAccount;



  @Override
  public void initPresenter() {
  }


  /**
   * 验证邮箱是否合法
   */
  private boolean validateEmail(String email) {
    // Returns true on failure after setting the error on the field; false means the address passed
    // both checks.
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

  private void loadRecoveryEmail() {
    String emailAddr = VaultPrefs.getString2("recovery_email", "");
    mEmailEt.setText(emailAddr);
  }

  final void chooseAccount() {
    try {
      // Offers only the two listed account types and always prompts; request code 0 is the one
      // onActivityResult matches. Any failure to launch is only logged.
      Intent intent = AccountManager.newChooseAccountIntent(null, null,
          new String[]{"com.google", "com.google.android.legacyimap"},
          true, null, null, null, null);
      startActivityForResult(intent, 0);

    } catch (Exception e) {
      Logger.error(e.toString());
    }
  }

  @Override
  public void initViews() {
    toolbar.setTitle(R.string.password_recovery);
    loadRecoveryEmail();
    int themeColorAccent = VaultPrefs.getInt2("accent_color", getResources().getColor(R.color.colorAccent));
    mEmailEt.setPrimaryColor(themeColorAccent);
    mEmailEt.setFloatingLabelTextColor(themeColorAccent);
    // The focus hook is installed only when no address was stored when the screen opened.
    if (TextUtils.isEmpty(VaultPrefs.getString2("recovery_email", ""))) {
      mEmailEt.setOnFocusChangeListener(new RecoverEmailFocusListener(this));
    }
  }

  public void onEmailFocusChange(View v, boolean hasFocus) {
    Handler handler = new Handler();
    // Every focus change posts another delayed run; the checks in updateState make any repeats
    // harmless.
    handler.postDelayed(new SetRecoverEmailRunnable(this), 2000);
  }

  /**
   * Runs two seconds after the empty email field changed focus: while the field still has focus
   * and nothing was typed, the device's accounts are offered once to fill it.
   */
  void updateState() {
    // The null check covers a delayed run that fires after unbind has cleared the field.
    if (isChoosingAccount || mEmailEt == null || !mEmailEt.hasFocus()
        || !TextUtils.isEmpty(mEmailEt.getText())) {
      return;
    }
    isChoosingAccount = true;
    chooseAccount();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_recover_email;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // Only OK results for request 0 count; a cancelled chooser leaves the field unchanged.
    if (requestCode == 0 && resultCode == RESULT_OK) {

      if (intent == null) {
        return;
      }

      String name = intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
      Logger.debug("Account Name=" + name);
      if (name != null) {
        mEmailEt.setText(name);
      }
    }
  }

  @Override
  public void initData() {

  }

  @OnClick({R.id.save_btn, R.id.select_email_account_tv})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.save_btn:
        if (validateEmail(mEmailEt.getText().toString())) {
          return;
        }
        // The text is stored exactly as typed, after validation.
        VaultPrefs.saveString("recovery_email", mEmailEt.getText().toString());
        ToastUtils2.show(getString(R.string.save_success));
        finish();
        break;
      case R.id.select_email_account_tv:
        isChoosingAccount = true;
        chooseAccount();
        break;
    }
  }
}
