/*
 * Runs the settings screen that hides the app's launcher icon and edits the launch number.
 * onCreateLayout reads VaultPrefs to fill the switch, the launch-number text and the browser
 * explanation, which has the URL highlighted in the accent colour. onHideAppIconCheckedChanged
 * handles each new switch state. Turning hiding on first checks that another launch method has
 * been used, and turning it off restores icon components. The launch-number dialog checks input
 * with isValidOpenNumber, saves it under "open_number" and refreshes the cached openNumber field.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.textfield.TextInputEditText;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.KeyboardUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import java.util.regex.Pattern;

import unnamed.Logger;
import unnamed.MessageDialog;

public class HideAppIconActivity extends BaseActivity {

    @BindView(R.id.hide_way_browser_explanation_tv)
    TextView mHideWayBrowserExplanationTv;
    @BindView(R.id.current_open_number_tv)
    TextView mCurrentStartNumberTv;
    @BindView(R.id.hide_app_icon_switch)
    Switch mHideAppIconSwitch;
    @BindView(R.id.current_open_number_tv2)
    TextView mCurrentOpenNumberTv2;
    /**
     * Launch number last read from VaultPrefs by showCurrentOpenNumber and used to prefill the
     * edit dialog; onOpenNumberConfirmed uses a local of the same name, so this field changes only
     * through showCurrentOpenNumber.
     */
    private String openNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hide_app_icon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @OnLongClick(R.id.start_way_of_browser_group)
    public boolean onLongClick() {
        copyBrowserUrl();
        // Returning true consumes the long press, so the platform does not also deliver a click to
        // the same group when the press ends.
        return true;
    }

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(R.string.hide_app_icon);
        showCurrentOpenNumber();
        int accentColor = VaultPrefs.getInt2("accent_color", getResources().getColor(R.color.colorAccent));
        String str = getString(R.string.start_way_of_browser_explanation);
        String highlightStr = getString(R.string.start_way_of_browser_url);
        int position = 0;
        // The explanation string and the URL string are both passed with the accent colour (saved
        // value, else the theme colour) to AppUtils3.highlightMatches, and the returned spannable
        // is shown as is.
        SpannableString spannableString = AppUtils3.highlightMatches(str, highlightStr, accentColor, position, position);
        mHideWayBrowserExplanationTv.setText(spannableString);
        boolean checked = VaultPrefs.getBoolean2("hide_app_icon", false);
        // The saved state is applied before setSwitchListener attaches the listener, so restoring
        // it here does not run the change handler.
        mHideAppIconSwitch.setChecked(checked);
        setSwitchListener();
        // The clickable current_open_number_tv is hidden and the second number view is shown in
        // its place.
        mCurrentStartNumberTv.setVisibility(View.GONE);
        mCurrentOpenNumberTv2.setVisibility(View.VISIBLE);
    }

    private void setSwitchListener() {
        mHideAppIconSwitch.setOnCheckedChangeListener(new HideAppIconCheckListener(this));
    }

    public void onHideAppIconCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // On the checked branch the switch is reset to off at once; updateHideAppIconState turns
        // it back on only through enableHideAppIcon.
        if (isChecked) {
            Logger.debug("checked");
            mHideAppIconSwitch.setChecked(false);
            updateHideAppIconState();
        } else {
            Logger.debug("unchecked");
            // Hiding is cleared first, then the icon components are rebuilt from the saved
            // fake-icon flag: with open_fake_icon false the call passes (true, false), and with it
            // true it passes (false, true).
            VaultPrefs.saveBoolean("hide_app_icon", false);
            boolean openFakeIcon = VaultPrefs.getBoolean2("open_fake_icon", false);
            AppUtils3.updateHideIconComponents(this, !openFakeIcon, openFakeIcon);
            showCloseHideAppIconDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new thread is started on every resume so that ClearCacheRunnable.INSTANCE runs off the
        // main thread.
        new Thread(ClearCacheRunnable.INSTANCE).start();
    }


    private void updateHideAppIconState() {
        boolean isUsedDial = VaultPrefs.getBoolean2("open_from_dial", false);
        Logger.debug("isUsedDial: " + isUsedDial);
        boolean isUsedBrowser = VaultPrefs.getBoolean2("open_from_browser", false);
        Logger.debug("isUsedBrowser: " + isUsedBrowser);
        boolean isUsedManageSpace = VaultPrefs.getBoolean2("open_from_manage_space", false);
        Logger.debug("isUsedManageSpace: " + isUsedManageSpace);
        // Hiding is enabled unless dial is the only launch method used or none is used. For
        // example, dial=true and browser=false and manage_space=false shows the last-set dialog,
        // while dial=true and browser=true enables it. With all three false the switch is forced
        // off and a prompt is shown.
        if (isUsedDial || isUsedBrowser || isUsedManageSpace) {
            if (!isUsedDial) {
                enableHideAppIcon();
            } else {
                if (!isUsedBrowser && !isUsedManageSpace) {
                    showLastSetDialog();
                } else {
                    enableHideAppIcon();
                }
            }
        } else {
            mHideAppIconSwitch.setChecked(false);
            showHideAppIconPrompt();
        }
    }

    /**
     * Enabling hiding also clears all three fake-icon flags, so the component update below
     * receives (false, false) whatever was saved before.
     */
    private void enableHideAppIcon() {
        mHideAppIconSwitch.setChecked(true);
        VaultPrefs.saveBoolean("hide_app_icon", true);
        VaultPrefs.saveBoolean("open_fake_icon", false);
        VaultPrefs.saveBoolean("open_fake_calculator_icon", false);
        VaultPrefs.saveBoolean("open_fake_icon_premium", false);
        AppUtils3.updateHideIconComponents(this, false, false);
        showOpenHideAppIconDialog();
    }

    @OnClick(R.id.hide_app_icon_group)
    public void onViewClicked() {
        // A tap on the row flips the switch, so it goes through the same change listener as
        // touching the switch itself.
        mHideAppIconSwitch.setChecked(!mHideAppIconSwitch.isChecked());
    }

    /**
     * 显示 开启隐藏图标对话框
     */
    private void showOpenHideAppIconDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(getString(R.string.open_hide_app_icon));
        builder.setMessage(R.string.open_hide_app_icon_explanation);
        builder.setPositiveButton(R.string.sure, null);
        builder.create().show();
    }

    /**
     * 显示 关闭隐藏图标对话框
     */
    private void showCloseHideAppIconDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(getString(R.string.close_hide_app_icon));
        builder.setMessage(R.string.close_hide_app_icon_explanation);
        builder.setPositiveButton(R.string.sure, null);
        builder.create().show();
    }

    /**
     * 显示 隐藏图标之前需要开启提示对话框
     */
    private void showHideAppIconPrompt() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(getString(R.string.hide_app_icon));
        builder.setMessage(R.string.hide_app_icon_before_needs_prompt);
        builder.setPositiveButton(R.string.sure, null);
        builder.create().show();
    }

    /**
     * 显示 最后一次设置隐藏图标开启对话框
     */
    private void showLastSetDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.last_set);
        builder.setMessage(R.string.hide_Icon_last_set_msg);
        builder.setPositiveButton(R.string.sure, null);
        builder.create().show();
    }

    /**
     * 复制浏览器网址
     */
    private void copyBrowserUrl() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // getSystemService can return null; in that case nothing is copied and no toast is shown.
        if (cmb != null) {
            ClipData clipData = ClipData.newPlainText("data", getString(R.string.start_way_of_browser_url));
            cmb.setPrimaryClip(clipData);
            ToastUtils2.showToast(this, toolbar, getString(R.string.address_already_copied));
        }
    }

    @OnClick({R.id.current_open_number_tv, R.id.start_way_of_browser_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.current_open_number_tv:
                // 修改启动号码
                showAlterOpenNumberDialog();
                break;
            case R.id.start_way_of_browser_group:
                // 复制浏览器地址
                copyBrowserUrl();
                break;
            default:
                break;
        }
    }

    private void showCurrentOpenNumber() {
        // "#1111" is the default when no launch number has been saved.
        openNumber = VaultPrefs.getString2("open_number", "#1111");
        mCurrentStartNumberTv.setText(getString(R.string.current_open_number, openNumber));
    }

    /**
     * 显示修改启动号码的对话框
     */
    protected void showAlterOpenNumberDialog() {
        // The layout is inflated without a parent because the dialog hosts it as a custom view.
        View view = getLayoutInflater().inflate(R.layout.dialog_alter_open_number, null);
        TextInputEditText openNumberEt = view.findViewById(R.id.alter_open_number_et);
        openNumberEt.setText(openNumber);
        // The dialog is already shown when it is returned, so bindConfirmButton looks up the
        // positive button of the displayed dialog.
        MessageDialog dialog = createAlterOpenNumberDialog(view);
        bindConfirmButton(openNumberEt, dialog);
        KeyboardUtils.showKeyboard(openNumberEt);
    }

    /**
     * 创建修改启动数字的对话框
     */
    private MessageDialog createAlterOpenNumberDialog(View dialogView) {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.alter_open_number);
        builder.setCustomView(dialogView);
        // The positive button gets no dialog listener here; bindConfirmButton sets a click
        // listener on the button itself, and only onOpenNumberConfirmed dismisses the dialog, on
        // success.
        builder.setPositiveButton(R.string.sure, null);
        builder.setNegativeButton(R.string.cancel, null);
        MessageDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * 绑定对话框的确认键事件
     *
     * @param passwordEt 启动号码输入文本框
     * @param dialog     对话框的实例
     */
    private void bindConfirmButton(TextInputEditText passwordEt, MessageDialog dialog) {
        PasswordConfirmClickListener listener = new PasswordConfirmClickListener(this, passwordEt, dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(listener);
    }


    /**
     * Input is checked in two steps. Empty text gets the "input open number" error, and any other
     * text that fails the pattern gets the 4–8 error. In both cases the dialog stays open; only
     * valid input is saved, toasted and shown before the dialog is dismissed.
     */
    public void onOpenNumberConfirmed(TextInputEditText openNumberEt, MessageDialog dialog, View v) {
        String openNumber = openNumberEt.getText().toString();
        if (openNumber.isEmpty()) {
            showInputError(openNumberEt, getString(R.string.input_open_number));
            return;
        }
        if (!isValidOpenNumber(openNumber)) {
            showInputError(openNumberEt, getString(R.string.input_number4_8));
            return;
        }
        VaultPrefs.saveString("open_number", openNumber);
        ToastUtils2.showToast(getString(R.string.alter_success));
        showCurrentOpenNumber();
        dialog.dismiss();
    }

    private void showInputError(TextInputEditText etView, String errorMsg) {
        etView.setError(errorMsg);
        // A 700 ms shake animation is played on the field alongside the inline error.
        YoYo.with(Techniques.Shake).duration(700).playOn(etView);
    }

    /**
     * 是否为有效的开门号码: 4-8位数字、*或# 组成
     *
     * @param openNumber 开门号码
     * @return true: 是有效的
     */
    public static boolean isValidOpenNumber(String openNumber) {
        // The whole string must match, with 4 to 8 characters drawn only from digits, '#' and '*'.
        // For example "#1111" (5 chars) passes, while "12" and "123456789" fail, as does "12a4".
        Pattern p = Pattern.compile("[0-9#*]{4,8}");
        return p.matcher(openNumber).matches();
    }

}
