/*
 * Settings screen for app hiding that reads each option from VaultPrefs, shows it as text, lets
 * the user change it through single-choice dialogs, creates "hide all" launcher shortcuts, and can
 * restore every hidden app before giving up device admin. onCreateLayout fills the text views and
 * shows or hides rows by API level. onClick opens a dialog, and the public on...Selected methods
 * save the chosen index and call the matching update method, so each key's encoding must agree
 * across the dialog preselect, the save and the text mapper. The unhide path runs as: admin check,
 * confirm dialog, onUnhideConfirm, then an Rx stream whose completion removes device admin.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.zalvatra.anzenbokusu.utils.DeviceAdminHelper;
import com.zalvatra.anzenbokusu.utils.PrefsUtils2;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import unnamed.Logger2;
import unnamed.MessageDialog;
import unnamed.RefreshAppsEvent;
import unnamed.XMenuDialog;
import unnamed.VaultRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <pre>
 *     desc   : APP隐藏设置页
 * </pre>
 */
public class AppHideSettingActivity extends BaseActivity {
    /**
     * Views bound by ButterKnife from R.layout.activity_app_hide_setting; they are only usable
     * after the base class binds the layout, which happens before onCreateLayout runs.
     */
    @BindView(R.id.hide_mode_group)
    RelativeLayout mHideModeGroup;
    @BindView(R.id.current_sort_mode_tv)
    TextView mCurrentSortModeTv;
    @BindView(R.id.current_hide_mode_tv)
    TextView mCurrentHideModeTv;
    @BindView(R.id.shortcut_mark_switch)
    Switch mShortcutMarkSwitch;
    @BindView(R.id.shortcut_mark_parent)
    LinearLayout mShortcutMarkParent;
    @BindView(R.id.lock_delay_group)
    RelativeLayout mLockDelayGroup;
    @BindView(R.id.current_auto_hide_condition_tv)
    TextView mCurrentAutoHideConditionTv;
    /**
     * Shown and hidden together with mLockDelayGroup by updateLockDelayGroupVisibility, so the two
     * never disagree.
     */
    @BindView(R.id.lock_delay_group_dv)
    View mLockDelayGroupDv;
    @BindView(R.id.current_lock_delay_status_tv)
    TextView mCurrentLockDelayStatusTv;

    @OnClick({R.id.sort_mode_group, R.id.hide_mode_group, R.id.shortcut_mark_group, R.id.hide_all_shortcut_group,
            R.id.hide_all_fake_shortcut_group, R.id.cancel_device_admin_group, R.id.auto_hide_condition_group,
            R.id.lock_delay_group})
    public void onClick(View view) {
        // Dispatches by clicked view id; ids not listed in @OnClick never reach here, so the
        // default branch only guards against future ids.
        switch (view.getId()) {
            case R.id.sort_mode_group:
                showSortModeDialog();
                break;
            case R.id.hide_mode_group:
                showHideModeDialog();
                break;
            case R.id.shortcut_mark_group:
                // Toggling the switch fires its change listener, which persists "shortcut_mark";
                // on O and above the row is hidden and no listener is attached, so nothing is
                // saved there.
                mShortcutMarkSwitch.setChecked(!mShortcutMarkSwitch.isChecked());
                break;
            case R.id.hide_all_shortcut_group:
                requestShortcut(false);
                break;
            case R.id.hide_all_fake_shortcut_group:
                requestShortcut(true);
                break;
            case R.id.cancel_device_admin_group:
                showCancelDeviceAdminDialog();
                break;

            case R.id.auto_hide_condition_group:
                //自动隐藏条件
                showAutoHideConditionDialog();
                break;
            case R.id.lock_delay_group:
                //锁屏延时
                showLockDelayDialog();
                break;
            default:
                break;
        }
    }


    /**
     * 显示排序方式选择弹窗
     */
    private void showSortModeDialog() {
        // Index 0 means sort by character and index 1 means draggable; onSortModeSelected stores
        // which==1 into "app_hide_sort_mode_drag".
        String[] items = new String[]{getString(R.string.sort_by_character), getString(R.string.draggable)};

        XMenuDialog.XMenuDialogBuilder builder = new XMenuDialog.XMenuDialogBuilder(this);
        builder.setTitle(R.string.sort_mode);
        builder.setItems(items);
        //默认选中
        builder.setSingleChoiceItems(VaultPrefs.getBoolean2("app_hide_sort_mode_drag", false) ? 1 : 0, new AppHideSettingSelectListener(this));
        builder.setPositiveButton(getString(R.string.sure));

        builder.show();

    }

    /**
     * 显示隐藏方式选择弹窗
     */
    private void showHideModeDialog() {
        // The stored "app_hide_mode" value is 1-based (1 cold, 2 freeze) while the dialog index is
        // 0-based, hence select - 1 here and which + 1 in onHideModeSelected; for example, picking
        // freeze gives which 1, which is saved as 2 and shown as freeze.
        String[] items = new String[]{getString(R.string.cold), getString(R.string.freeze)};

        int select = VaultPrefs.getInt2("app_hide_mode", 1);

        XMenuDialog.XMenuDialogBuilder builder = new XMenuDialog.XMenuDialogBuilder(this);
        builder.setTitle(R.string.hide_mode);
        builder.setItems(items);
        //默认选中
        builder.setSingleChoiceItems(select - 1, new AppHideSettingMenuListener(this));
        builder.setPositiveButton(getString(R.string.sure));

        builder.show();
    }

    /**
     * 删除设备管理员的弹窗
     */
    private void showCancelDeviceAdminDialog() {
        // Without active admin there is nothing to cancel, so the user gets a message instead of a
        // confirm dialog.
        boolean isActive = DeviceAdminHelper.isThisAppAdminOwner(this);
        if (!isActive) {
            // 未激活设备管理器
            ToastUtils2.showMessage(this, toolbar, getString(R.string.not_activate_device_admin));
            return;
        }

        MessageDialog.MessageDialogBuilder messageBuilder = new MessageDialog.MessageDialogBuilder(this);
        messageBuilder.setTitle(R.string.cancel_device_admin);
        messageBuilder.setMessage(R.string.cancel_device_admin_msg);
        // Confirming leads to the unhide flow; the negative button passes null, so cancelling only
        // closes the dialog.
        messageBuilder.setPositiveButton(R.string.sure, new AppHideSettingPopupCallback(this));
        messageBuilder.setNegativeButton(R.string.cancel, null);
        MessageDialog messageDialog = messageBuilder.build();
        messageDialog.show();
    }

    /**
     * 显示自动隐藏条件配置弹窗
     */
    private void showAutoHideConditionDialog() {
        // The item order is the stored encoding: 0 never, 1 screen off, 2 exit app, 3 home, 4
        // double home, and it must match getAutoHideConditionText. The default of 1 selects
        // "screen off after".
        String[] items = new String[]{getString(R.string.never), getString(R.string.screen_off_after),
                getString(R.string.after_exit_app), getString(R.string.click_home), getString(R.string.double_click_home)};

        int select = VaultPrefs.getInt2("auto_hide_condition", 1);

        XMenuDialog.XMenuDialogBuilder builder = new XMenuDialog.XMenuDialogBuilder(this);
        builder.setTitle(R.string.auto_hide_condition);
        builder.setItems(items);
        //默认选中
        builder.setSingleChoiceItems(select, new AppHideSettingAutoHideListener(this));
        builder.setPositiveButton(getString(R.string.sure));
        builder.show();
    }

    /**
     * 显示锁定延时配置弹窗
     */
    private void showLockDelayDialog() {
        // Indices 0 to 3 map to immediately, one, three and five minutes, the same mapping
        // getLockDelayText uses for display.
        String[] items = new String[]{getString(R.string.Immediately), getString(R.string.one_minute),
                getString(R.string.three_minute), getString(R.string.five_minute)};

        int select = VaultPrefs.getInt2("lock_delay_hide_mode", 0);
        XMenuDialog.XMenuDialogBuilder builder = new XMenuDialog.XMenuDialogBuilder(this);
        builder.setTitle(R.string.lock_delay);
        builder.setItems(items);
        //默认选中
        builder.setSingleChoiceItems(select, new AppHideItemLongClickListener(this));
        builder.setPositiveButton(getString(R.string.sure));
        builder.show();
    }

    @Override
    public void onCreateLayout() {
        // The shortcut mark row is hidden on Android O and above, where createShortcut uses pinned
        // shortcuts instead of the install broadcast.
        toolbar.setTitle(R.string.app_hide_setting);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mShortcutMarkParent.setVisibility(View.GONE);
        } else {
            // The saved state is applied before the listener is attached, so restoring it does not
            // write the preference back.
            mShortcutMarkSwitch.setChecked(VaultPrefs.getBoolean2("shortcut_mark", true));

            mShortcutMarkSwitch.setOnCheckedChangeListener(AppHideSwitchListener.INSTANCE);
        }
        // This also sets the lock delay row visibility, which depends on the auto-hide condition.
        updateAutoHideConditionViews();
        // The hide mode row is hidden below API 21, so only cold hiding is offered there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //21以下，不支持冻结
            mHideModeGroup.setVisibility(View.GONE);
        } else {
            updateHideModeText();
        }
        updateSortModeText();
        updateLockDelayStatusText();
    }

    private void updateLockDelayStatusText() {
        mCurrentLockDelayStatusTv.setText(getLockDelayText());
    }

    //按条件需要执行的时候，锁屏延时的校验
    private void updateLockDelayGroupVisibility() {
        // The lock delay option only applies to condition 1 (hide after screen off), so the row
        // and its companion view are shown only then; with the default of 1 they are visible on
        // first run.
        int autoHideCondition = VaultPrefs.getInt2("auto_hide_condition", 1);
        if (1 == autoHideCondition) {
            mLockDelayGroup.setVisibility(View.VISIBLE);
            mLockDelayGroupDv.setVisibility(View.VISIBLE);
        }else{
            mLockDelayGroup.setVisibility(View.GONE);
            mLockDelayGroupDv.setVisibility(View.GONE);
        }
    }

    // 更新排序方式对应的文字
    private void updateSortModeText() {
        // The default of false displays "sort by character", matching the preselected index 0 in
        // showSortModeDialog.
        mCurrentSortModeTv.setText(getString(VaultPrefs.getBoolean2("app_hide_sort_mode_drag",false)?R.string.draggable:R.string.sort_by_character));
    }

    private void updateHideModeText() {
        mCurrentHideModeTv.setText(getHideModeText());
    }

    private void updateAutoHideConditionViews() {
        mCurrentAutoHideConditionTv.setText(getAutoHideConditionText());
        // The visibility is refreshed along with the text because a changed condition can show or
        // hide the lock delay row.
        updateLockDelayGroupVisibility();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }


    /**
     * Target of the PendingIntent passed to requestPinShortcut; when the launcher invokes it, it
     * only logs.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger2.i("onReceive: ");
        }
    }


    private void createShortcut(boolean isFake) {
        // Pinned shortcuts via ShortcutManager exist from API 26; older launchers get the
        // INSTALL_SHORTCUT broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0 特性： 尝试创建快捷方式
            createPinnedShortcut(isFake);
        } else {
            //旧版本快捷方式创建
            installShortcutBroadcast(isFake);
        }
    }

    // 快捷方式标记开关变化时保存状态
    static void onShortcutMarkCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Logger2.d("shortcut mark\uff1a" + isChecked);
        // Persists the switch state that onCreateLayout restores, with a default of true.
        VaultPrefs.saveBoolean("shortcut_mark", isChecked);
    }

    // 取消隐藏全部应用，成功恢复的从数据库移除，并发送应用数量
    static void unhideAllHiddenApps(ObservableEmitter emitter) throws Exception {
        // Each app is first unhidden, then enabled, and its database row is deleted only when
        // enabling reports success, so apps that fail stay recorded and can be retried.
        List<HideApp> hideApps = VaultRepository.getInstance().getHideApps();
        for (HideApp app : hideApps) {
            Logger2.d("start unhide app : " + app.toString());
            DeviceAdminHelper.setAppHidden(app.getPackageName(), false);
            if (DeviceAdminHelper.setAppEnabled(true, app.getPackageName())) {
                VaultRepository.getInstance().deleteHideApp(app);
            }
        }
        // Emits the number of apps read, not the number restored; an empty list emits 0. An
        // exception thrown inside the loop skips both calls.
        emitter.onNext(hideApps.size());
        emitter.onComplete();
    }


    private String getLockDelayText() {
        String delayText;
        // Values outside 0 to 3 fall back to "immediately", the same as the default.
        int delay = VaultPrefs.getInt2("lock_delay_hide_mode", 0);
        switch (delay) {
            case 0:
                delayText = getString(R.string.Immediately);
                break;
            case 1:
                delayText = getString(R.string.one_minute);
                break;
            case 2:
                delayText = getString(R.string.three_minute);
                break;
            case 3:
                delayText = getString(R.string.five_minute);
                break;
            default:
                delayText = getString(R.string.Immediately);
                break;
        }

        return delayText;
    }

    private String getHideModeText() {
        // Only 1 and 2 have text; any other stored value shows an empty string.
        int hideMode = VaultPrefs.getInt2("app_hide_mode", 1);
        String hideModeText;
        switch (hideMode) {
            case 1:
                hideModeText = getString(R.string.cold);
                break;
            case 2:
                hideModeText = getString(R.string.freeze);
                break;
            default:
                hideModeText = "";
                break;
        }
        return hideModeText;
    }

    private String getAutoHideConditionText() {
        String autoHideConditionText;
        // The cases mirror the item order in showAutoHideConditionDialog; unknown values display
        // empty text.
        int autoHideCondition = VaultPrefs.getInt2("auto_hide_condition", 1);
        switch (autoHideCondition) {
            case 0:
                autoHideConditionText = getString(R.string.never);
                break;
            case 1:
                autoHideConditionText = getString(R.string.screen_off_after);
                break;
            case 2:
                autoHideConditionText = getString(R.string.after_exit_app);
                break;
            case 3:
                autoHideConditionText = getString(R.string.click_home);
                break;
            case 4:
                autoHideConditionText = getString(R.string.double_click_home);
                break;
            default:
                autoHideConditionText = "";
                break;
        }

        return autoHideConditionText;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_app_hide_setting;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }


    private void installShortcutBroadcast(boolean isFake) {
        // Legacy launcher broadcast used below API 26; "duplicate" set to false asks the launcher
        // not to add a second copy.
        Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // 不允许重复创建
        shortcutIntent.putExtra("duplicate", false);

        // 需要现实的名称
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(isFake?R.string.one_key_fake_hide:R.string.one_key_hide));
        // 快捷图片
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), isFake?R.mipmap.ic_launcher_hide_all_fake:R.mipmap.ic_launcher_hide_all);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, bitmap);

        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        // 设置快捷方式点击跳转后的页面
        Intent clickIntext = new Intent(Intent.ACTION_MAIN);
        clickIntext.setClass(this, isFake ? HideAllFakeShortCutActivity.class:HideAllShortCutActivity.class);
        clickIntext.addCategory(Intent.CATEGORY_LAUNCHER);
        // Replaces the extra set a few lines above, so the launcher receives this
        // launcher-category intent that opens the fake or normal hide-all activity.
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, clickIntext);
        // 发送广播
        sendBroadcast(shortcutIntent);
    }

    /**
     * 申请创建常驻桌面的快捷方式
     */
    private void requestShortcut(boolean isFake) {
        showShortcutPermissionDialog(isFake);
    }


    /**
     * 显示申请权限的弹窗
     * 此弹窗为申请主工程创建桌面快捷方式所用
     */
    private void showShortcutPermissionDialog(final boolean isFake) {
        // Once the user has chosen "no tip", the explanation dialog is skipped and the shortcut is
        // created directly.
        boolean noNeedPrompt = VaultPrefs.getBoolean2("shortcut_permission_not_need_prompt", false);

        if (noNeedPrompt) {
            createShortcut(isFake);
            return;
        }

        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.tip);
        builder.setMessage(getString(R.string.need_shortcut_permission, getString(R.string.one_key_hide)));
        // Both buttons carry isFake so the later callback creates the right shortcut kind; only
        // the negative path (onShortcutPermissionCancel) saves the no-prompt flag.
        builder.setPositiveButton(R.string.roger, new HideSettingListener(this, isFake));
        builder.setNegativeButton(R.string.no_tip, new AppHideSettingPopupListener(this,isFake));
        // The dialog cannot be dismissed without a button, so one of the two shortcut paths always
        // runs.
        builder.setCancelable(false);
        MessageDialog messageDialog = builder.build();
        messageDialog.show();

    }

    private void unhideAllApps() {
        // The database and package work runs on PrefsUtils2's scheduler, and the results are
        // delivered on the main thread so the observer can touch views.
        Observable.create(AppHideSettingSubscriber.INSTANCE
        ).subscribeOn(PrefsUtils2.getScheduler()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registered with the base activity's subscriptions, and the progress dialog is
                // shown before any work is delivered.
                addSubscription(d);
                showProgressWithCancel(getString(R.string.processing));
            }

            @Override
            public void onNext(Integer size) {
                // A refresh is posted only if there were hidden apps to process; with none, only
                // completion follows.
                if (size > 0) {
                    //重新刷新
                    EventBus.getDefault().post(new RefreshAppsEvent());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger2.e(e.toString());
                // On error device admin is kept, so hidden apps can still be restored later.
                dismissProgressDialog();
                ToastUtils.showToast(getString(R.string.error_msg, e.toString()));
            }

            @Override
            public void onComplete() {
                // Runs only after the stream completes, so device admin is removed after every app
                // has gone through the unhide loop.
                onUnhideFinished();
            }

            private void onUnhideFinished() {
                dismissProgressDialog();

                //取消 设备管理
                DeviceAdminHelper.removeDeviceAdmin(AppHideSettingActivity.this);

                ToastUtils2.showSuccessMessage(AppHideSettingActivity.this, toolbar, getString(R.string.can_success));
            }
        });

    }

    private void createPinnedShortcut(boolean isFake) {
        try {
            ShortcutManager shortcutManager = (ShortcutManager) getSystemService
                    (Context.SHORTCUT_SERVICE);
            // If the service is missing or the launcher cannot pin shortcuts, the method returns
            // without any message.
            if (shortcutManager != null) {
                if (shortcutManager.isRequestPinShortcutSupported()) {
                    Intent shortcutInfoIntent = new Intent(this, isFake?HideAllFakeShortCutActivity.class:HideAllShortCutActivity.class);
                    shortcutInfoIntent.setAction(Intent.ACTION_VIEW);
                    Bitmap bitmap = isFake?BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_hide_all_fake):BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_hide_all);
                    // The fixed ids "1001" and "1002" keep the fake and normal shortcuts distinct.
                    ShortcutInfo info = new ShortcutInfo.Builder(this, isFake? "1001":"1002")
                            .setIcon(Icon.createWithBitmap(bitmap))
                            .setShortLabel(getString(isFake?R.string.one_key_fake_hide:R.string.one_key_hide))
                            .setIntent(shortcutInfoIntent)
                            .build();

                    Intent pinnedShortcutCallbackIntent = new Intent(this,
                            MyReceiver.class);
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses the same broadcast
                    // PendingIntent for both shortcut kinds.
                    PendingIntent successCallback = PendingIntent.getBroadcast(this, 0,
                            pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    shortcutManager.requestPinShortcut(info, successCallback.getIntentSender());
                }
            }
        } catch (Exception e) {
            Logger2.e(e.toString());
            // Failures are logged and shown in a toast that asks the user to uninstall, reinstall
            // and retry.
            ToastUtils.showToast(getString(R.string.error_msg, e.toString() + getString(R.string.uninstall_reinstall_retry)));
        }
    }

    /**
     * 排序方式选择回调
     */
    public boolean onSortModeSelected(XMenuDialog xMenuDialog, View itemView, int which, CharSequence text) {
        Logger2.d("which: " + which + " ,text: " + text);
        // Index 1 (draggable) stores true and index 0 stores false, the inverse of the preselect
        // in showSortModeDialog.
        VaultPrefs.saveBoolean("app_hide_sort_mode_drag",which==1);
        //更新文案
        updateSortModeText();
        // The saved order only takes effect after a restart, so the user is told so.
        ToastUtils2.showToast(getString(R.string.change_restart_apply));
        return true;
    }

    /**
     * 取消申请权限后直接创建快捷方式
     */
    public void onShortcutPermissionCancel(boolean isFake, BasePopupView basePopupView, int id) {
        //保存不再提示状态
        VaultPrefs.saveBoolean("shortcut_permission_not_need_prompt", true);
        // The flag is saved before the shortcut is created, so even if creation fails the prompt
        // is not shown again.
        createShortcut(isFake);
    }

    /**
     * 申请权限后创建快捷方式
     */
    public void onShortcutPermissionConfirm(boolean isFake, BasePopupView basePopupView, int id) {
        createShortcut(isFake);
    }

    /**
     * 锁屏延时配置回调
     */
    public boolean onLockDelaySelected(XMenuDialog xMenuDialog, View itemView, int which, CharSequence text) {
        Logger2.d("which: " + which + " ,text: " + text);
        // The dialog index is stored unchanged, so the saved value is 0 to 3.
        VaultPrefs.saveInt("lock_delay_hide_mode",which);
        //更新文案
        updateLockDelayStatusText();
        return true;
    }

    /**
     * 隐藏方式配置回调
     */
    public boolean onHideModeSelected(XMenuDialog xMenuDialog, View itemView, int which, CharSequence text) {
        Logger2.d("which: " + which + " ,text: " + text);
        // Converts the 0-based dialog index into the 1-based stored encoding that getHideModeText
        // expects.
        VaultPrefs.saveInt("app_hide_mode",which+1);
        //更新文案
        updateHideModeText();
        return true;
    }

    /**
     * 自动隐藏配置回调
     */
    public boolean onAutoHideConditionSelected(XMenuDialog xMenuDialog, View itemView, int which, CharSequence text) {
        Logger2.d("which: " + which + " ,text: " + text);
        // The index is stored unchanged; for example, choosing "after exit app" stores 2 and hides
        // the lock delay row because it is not 1.
        VaultPrefs.saveInt("auto_hide_condition",which);
        //更新文案
        updateAutoHideConditionViews();
        return true;
    }

    /**
     * 取消设备管理员回调
     */
    public void onUnhideConfirm(BasePopupView basePopupView, int id) {
        // 取消隐藏所有应用
        unhideAllApps();
    }
}
