/*
 * Shows the vault's safety settings. Two rows display the current screen-off action and
 * temporary-file deletion choice, read from VaultPrefs as integer indexes. The other three rows
 * open further settings screens. Tapping a choice row builds a single-choice XMenuDialog whose
 * item order matches the stored values, and onScreenOffActionChoice and onTempFileDeleteChoice
 * write a picked index back and refresh the matching label.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import unnamed.Logger2;
import unnamed.XMenuDialog;

/**
 * 文件名：SafeSettingVaultActivity
 * 描述：安全设置界面（小金库）
 */
public class SafeSettingVaultActivity extends BaseActivity {

    /**
     * Filled by the view binder; both fields must be bound before any refresh method runs, or
     * setText throws NullPointerException.
     */
    @BindView(R.id.current_screen_off_action_tv)
    TextView mCurrentScreenOffActionTv;
    @BindView(R.id.temp_file_delete_mechanism_tv)
    TextView mTempFileDeleteMechanismTv;


    /**
     * 显示临时文件删除机制对话框
     */
    private void showTempFileDeleteDialog() {
        // The item position is the stored value: index 0 is R.string.lock_delete and index 1 is
        // R.string.exit_app_delete, matching the cases in getTempFileDeleteMechanismText.
        final String[] tempFileDeleteMechanisms = new String[]{getString(R.string.lock_delete), getString(R.string.exit_app_delete)};
        // Default 0 must agree with getTempFileDeleteMechanismText, so that a setting that was
        // never saved is preselected and labelled as the same item.
        int currentChoice = VaultPrefs.getInt("temp_file_delete_mechanism", 0);
        XMenuDialog.XMenuDialogBuilder builder = new XMenuDialog.XMenuDialogBuilder(this);
        builder.setTitle(R.string.temp_file_delete_mechanism);
        builder.setItems(tempFileDeleteMechanisms);
        builder.setSingleChoiceItems(currentChoice, new SafeSettingVaultLongClickListener2(this));
        builder.setPositiveButton(getString(R.string.sure));
        builder.show();
    }

    /**
     * 锁后动作
     */
    private void showScreenOffActionDialog() {
        final String[] screenActions = new String[]{getString(R.string.no_action), getString(R.string.lock_again), getString(R.string.return_desktop)};
        // Default 1 (lock_again) is used here and in getScreenOffActionText; changing only one
        // would make the preselected item and the row label disagree until the user picks a value.
        int currentChoice = VaultPrefs.getInt("screen_off_action", 1);
        XMenuDialog.XMenuDialogBuilder builder = new XMenuDialog.XMenuDialogBuilder(this);
        builder.setTitle(R.string.screen_off_action);
        builder.setItems(screenActions);
        builder.setSingleChoiceItems(currentChoice, new SafeSettingVaultLongClickListener(this));
        builder.setPositiveButton(getString(R.string.sure));
        builder.show();
    }

    private void refreshTempFileDeleteMechanism() {
        mTempFileDeleteMechanismTv.setText(getTempFileDeleteMechanismText());
    }

    private void refreshScreenOffAction() {
        mCurrentScreenOffActionTv.setText(getScreenOffActionText());
    }

    /**
     * Maps the stored index to its label; a value outside 0 and 1, for example 5, falls through
     * the switch and leaves the label empty.
     */
    private String getTempFileDeleteMechanismText() {
        String tempFileDeleteMechanismStr = "";
        int tempFileDeleteMechanism = VaultPrefs.getInt("temp_file_delete_mechanism", 0);
        switch (tempFileDeleteMechanism) {
            case 0:
                tempFileDeleteMechanismStr = getString(R.string.lock_delete);
                break;
            case 1:
                tempFileDeleteMechanismStr = getString(R.string.exit_app_delete);
                break;
        }
        return tempFileDeleteMechanismStr;
    }

    private String getScreenOffActionText() {
        String screenOffActionStr = "";
        int screenOffAction = VaultPrefs.getInt("screen_off_action", 1);
        switch (screenOffAction) {
            case 0:
                screenOffActionStr = getString(R.string.no_action);
                break;
            case 1:
                screenOffActionStr = getString(R.string.lock_again);
                break;
            case 2:
                screenOffActionStr = getString(R.string.return_desktop);
                break;
        }
        return screenOffActionStr;
    }

    @Override
    public void onCreateLayout() {
        // Both refreshes read VaultPrefs, so on first launch the rows show the defaults,
        // screen-off action 1 and deletion mechanism 0.
        toolbar.setTitle(getString(R.string.safe_setting));
        refreshScreenOffAction();
        refreshTempFileDeleteMechanism();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_setting_vault;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Stores which without a range check, then updates the row at once so it matches the dialog,
     * and returns true. Which must be an index into the array built in showTempFileDeleteDialog.
     */
    public boolean onTempFileDeleteChoice(XMenuDialog xMenuDialog, View view, int which, CharSequence text) {
        Logger2.log("which: " + which + " ,text: " + text);
        VaultPrefs.saveInt("temp_file_delete_mechanism", which);
        refreshTempFileDeleteMechanism();
        return true;
    }

    /**
     * Same flow for the screen-off action: which 2, for example, is saved, and the row then reads
     * R.string.return_desktop.
     */
    public boolean onScreenOffActionChoice(XMenuDialog xMenuDialog, View view, int which, CharSequence text) {
        Logger2.log("which: " + which + " ,text: " + text);
        VaultPrefs.saveInt("screen_off_action", which);
        refreshScreenOffAction();
        return true;
    }

    /**
     * Handles the five row ids; a view whose id matches none of the cases is ignored.
     */
    @OnClick({R.id.screen_off_action_group, R.id.temp_file_delete_mechanism_group,
            R.id.unlock_mode_setting_group, R.id.security_question_setting_group, R.id.recovery_email_setting_group})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.screen_off_action_group://锁后动作
                showScreenOffActionDialog();
                break;
            case R.id.temp_file_delete_mechanism_group://临时文件删除机制
                showTempFileDeleteDialog();
                break;
            case R.id.unlock_mode_setting_group://解锁模式设置
                startActivityByClass(UnlockModeSettingActivity.class);
                break;
            case R.id.security_question_setting_group://安全问题设置
                // An explicit Intent is used instead of startActivityByClass so that the boolean
                // extra extra_alter can be set to true.
                Intent intent = new Intent(this, SetSecurityQuestionActivity.class);
                intent.putExtra("extra_alter", true);
                startActivity(intent);
                break;
            case R.id.recovery_email_setting_group://找回邮箱设置
                startActivityByClass(SetRecoverEmailActivity.class);
                break;
        }
    }
}
