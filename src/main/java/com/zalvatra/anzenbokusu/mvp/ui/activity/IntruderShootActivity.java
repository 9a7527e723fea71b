/*
 * Lists captured intruder photos and lets the user turn the capture feature on or off. The
 * "intruder_shoot" preference drives the screen: it picks the photo list or the "not enabled"
 * group, decides whether the options menu is shown, and makes resume check the overlay and camera
 * permissions. Enabling runs from the button, through a camera permission request, then front
 * camera and overlay checks, and ends at the failed-attempt count dialog, whose choice sets the
 * flag. The injected presenter loads the photos and hands them back through showIntruderList.
 * EventBus events trigger reloads, and closing the screen marks the photos as read.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.db.entity.IntruderShoot;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.IntruderShootAdapter;
import com.zalvatra.anzenbokusu.utils.IntentUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.IntruderShootPresenter;
import unnamed.Logger2;
import unnamed.MessageDialog;
import unnamed.ScrollToTopEvent;
import unnamed.VaultRepository;
import unnamed.IntruderShootView;
import unnamed.XMenuDialog;

public class IntruderShootActivity extends BaseActivity implements IntruderShootView {

    @BindView(R.id.intruder_shoot_no_open_group)
    LinearLayout mIntruderShootNoOpenGroup;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.progress_group)
    LinearLayout mProgressGroup;

    @BindView(R.id.recycler_view_group)
    FrameLayout mRecyclerViewGroup;


    IntruderShootAdapter adapter;

    /**
     * Set only by the injection in initData; every later use (attachView, loadData, the overlay
     * cancel callback) needs it to be non-null by then.
     */
    IntruderShootPresenter presenter6;
    /**
     * True when the count dialog is opened from the menu, where it only changes the stored count.
     * False when it is opened while enabling, where a choice also turns the feature on. It decides
     * both whether the dialog can be cancelled and what onPasswordTimeSelected does.
     */
    private boolean passwordTimeChanging;
    /**
     * Set by checkOverlayPermission when the feature is on but overlays are not allowed. On the
     * next resume it delays the check by 500 ms instead of running it at once.
     */
    private boolean overlayPermissionMissing;
    private boolean pendingPermissionCheck;


    @Override
    public int getLayoutId() {
        return R.layout.activity_intruder_shoot;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so ScrollToTopEvent reloads arrive only
        // while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only while the feature is on. Enabling and disabling call
        // supportInvalidateOptionsMenu so this check runs again.
        if (VaultPrefs.getBoolean("intruder_shoot", false)) {
            // only show these menu when intruder shot is enabled
            getMenuInflater().inflate(R.menu.menu_intruder_shoot, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Runs on every destroy, so leaving the screen counts every stored photo as seen.
        VaultRepository.getInstance().markIntruderShootsRead();
    }

    @Subscribe
    public void onEvent(ScrollToTopEvent event) {
        // Every event reloads the list; only events that ask for it also scroll back to the first
        // item.
        presenter6.loadData();
        if (event.isScrollToTop()) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.clear_up:
                // An empty list shows a message instead of a confirm dialog, so nothing is offered
                // for clearing.
                if (adapter.getData().size() <= 0) {
                    ToastUtils2.showMessage(this, toolbar, getString(R.string.intruder_not_found));
                } else {
                    showClearUpDialog();
                }
                break;
            case R.id.error_password_time:
                // Must be set before the dialog is built, because showPasswordFailedTimeDialog
                // reads it for setCancelable.
                passwordTimeChanging = true;
                showPasswordFailedTimeDialog();
                break;
            case R.id.disable_intruder_shoot:
                // disable intruder function.
                VaultPrefs.saveBoolean("intruder_shoot", false);
                // Switches the content back to the "not enabled" group. The stored failed-attempt
                // count is left as it is.
                updateContentVisibility();
                // update menu view
                supportInvalidateOptionsMenu();
                break;
        }
        // Returns true for every item, including ids not handled above.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onPermissionsRequestDone();
        if (overlayPermissionMissing) {
            // permission was missing before; check again after a short delay
            new Handler().postDelayed(new IntruderShootRunnable(this), 500);
        } else {
            checkOverlayPermission();
        }
        if (VaultPrefs.getBoolean("intruder_shoot", false)) {
            // Runs only while the feature is on, so the camera permission is asked for again on
            // each resume.
            requestPermissions();
        }
    }


    private void onPermissionsRequestDone() {
        if (pendingPermissionCheck) {
        }
    }

    private void checkOverlayPermission() {
        // Below API 23 neither branch runs, so overlayPermissionMissing keeps its last value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Opens the settings dialog only when the feature is on and overlays are refused. In
            // every other case the flag is cleared so the next resume checks without delay.
            if (VaultPrefs.getBoolean("intruder_shoot", false) && !Settings.canDrawOverlays(this)) {
                // intruder shoot is enabled, but the overlay permission
                // has not been granted
                Logger2.logNoOverlayPermission("no floating window permission");
                overlayPermissionMissing = true;
                showOverlayPermissionDialog(this);
            } else {
                overlayPermissionMissing = false;
            }
        }
    }


    private void showPasswordFailedTimeDialog() {
        // The array index is what gets stored, not the count itself. Choosing the five-times entry
        // saves 2, and the default 0 selects the one-time entry.
        String times[] = new String[3];
        times[0] = getString(R.string.one_time);
        times[1] = getString(R.string.three_time);
        times[2] = getString(R.string.five_time);
        int current_index = VaultPrefs.getInt("intruder_shoot_password_failed_time", 0/*default 1 time*/);
        XMenuDialog.XMenuDialogBuilder builder = new XMenuDialog.XMenuDialogBuilder(this);
        builder.setTitle(R.string.error_password_input_time);
        builder.setItems(times);
        builder.setSelectedItem(current_index, new IntruderShootItemListener(this));
        // Cancellable only when changing the count from the menu. While enabling, a choice must be
        // made to finish turning the feature on.
        builder.setCancelable(passwordTimeChanging);
        builder.setPositiveButton(getString(R.string.sure));
        builder.show();
    }


    private void showOverlayPermissionDialog(Context context) {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(context);
        builder.setTitle(R.string.request_authorize);
        builder.setMessage(R.string.open_overlay_permission);
        // The positive button leads to the system overlay settings. Cancel closes the dialog
        // without a listener.
        builder.setPositiveButton(R.string.go_to_setting, new IntruderShootOpenSettingsListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.build().show();
    }


    private void showClearUpDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.clear_up_intruder);
        builder.setMessage(R.string.clear_up_intruder_msg);
        builder.setPositiveButton(R.string.sure, new ClearUpConfirmListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.build().show();
    }


    private void showCannotUseDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.can_not_use_function_msg);
        builder.setPositiveButton(R.string.sure, null);
        builder.build().show();
    }


    private void enableIntruderShoot() {
        // Needs a front camera first, then overlay permission. Canvas.canDrawOverlays is safe here
        // because this path starts only from onViewClicked's API 23+ branch.
        if (IntentUtils.hasFrontCamera()) {
            if (!Settings.canDrawOverlays(this)) {
                showOverlayPermissionDialog(this);
                return;
            }
            // Marks the coming dialog as the enable flow, so a selection turns the feature on.
            passwordTimeChanging = false;
            showPasswordFailedTimeDialog();
        } else {
            ToastUtils2.showToast(this, toolbar, getString(R.string.has_no_front_camera));
        }
    }


    private void initRecyclerView() {
        // The layout manager, adapter and click listener are set again on each call.
        // updateContentVisibility calls this every time it finds the feature on.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setVerticalScrollBarEnabled(false);
        adapter.openLoadAnimation();
        mRecyclerView.setAdapter(adapter);
        initItemClickListener();
    }

    private void initItemClickListener() {
        // set item click listener
        adapter.setOnItemClickListener(new IntruderShootItemClickListener(this));
    }


    protected void updateContentVisibility() {
        if (VaultPrefs.getBoolean("intruder_shoot", false)) {
            initRecyclerView();
            // Loading starts only after the adapter is attached, because the results go into it
            // through showIntruderList.
            presenter6.loadData();
            mIntruderShootNoOpenGroup.setVisibility(View.GONE);
            mRecyclerViewGroup.setVisibility(View.VISIBLE);
        } else {
            mIntruderShootNoOpenGroup.setVisibility(View.VISIBLE);
            mRecyclerViewGroup.setVisibility(View.GONE);
        }
    }


    @Override
    public void hideProgress() {
        mProgressGroup.setVisibility(View.GONE);
    }


    private void requestPermissions() {
        List<PermissionItem> permissionItems = new ArrayList<>();
        permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, getString(R.string.camera), R.mipmap.ic_permission_camera));
        // Only asks for CAMERA and logs each callback result; unlike requestCameraPermission, it
        // does not go on to enable anything.
        HiPermission.create(this)
                .Wwwwwwwwwwwwwwwwwwwwwwwwww(getString(R.string.open_intruder_shoot))
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(getString(com.just.library.R.string.app_name))
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(getString(R.string.need_blew_permissions))
                .permissions(permissionItems)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                        Logger2.logPermissionClose();
                    }

                    @Override
                    public void onFinish() {
                        Logger2.logPermissionClose();
                    }

                    @Override
                    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String s, int i) {
                        Logger2.logPermissionDenied();
                    }

                    @Override
                    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String s, int i) {
                        Logger2.logPermissionGranted();
                    }
                });
    }

    private void requestCameraPermission() {
        List<PermissionItem> permissionItems = new ArrayList<>();
        permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, getString(R.string.camera), R.mipmap.ic_permission_camera));
        HiPermission.create(this)
                .Wwwwwwwwwwwwwwwwwwwwwwwwww(getString(R.string.open_intruder_shoot))
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(getString(com.just.library.R.string.app_name))
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(getString(R.string.need_blew_permissions))
                .permissions(permissionItems)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                        Logger2.logPermissionClose();
                    }

                    @Override
                    public void onFinish() {
                        Logger2.logPermissionClose();
                        // Continues the enable flow once the permission flow finishes.
                        // enableIntruderShoot then does its own camera and overlay checks.
                        enableIntruderShoot();
                    }

                    @Override
                    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String s, int i) {
                        Logger2.logPermissionDenied();
                    }

                    @Override
                    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String s, int i) {
                        Logger2.logPermissionGranted();
                    }
                });
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IntruderShoot intruderShoot;
        try {
            // A cast or lookup failure is logged and the click ignored rather than crashing; a
            // null item is ignored too.
            intruderShoot = (IntruderShoot) adapter.getItem(position);
        } catch (Exception e) {
            Logger2.logError(e.toString());
            return;
        }

        if (intruderShoot == null) {
            return;
        }

        Logger2.logDebug("position: " + position + " ,item\uff1a" + intruderShoot.toString());
        Intent intent = new Intent(this, IntruderShootDetailActivity.class);
        intent.putExtra("extra_current_picture_position", position);
        intent.putExtra("extra_intruder_photo", intruderShoot);
        // The detail screen scales up from the tapped view's centre, starting at zero size. For a
        // 200×100 view it grows from the point (100, 50) inside it.
        ContextCompat.startActivity(this, intent, ActivityOptionsCompat.makeScaleUpAnimation(view, view.getWidth() / 2, view.getHeight() / 2, 0, 0).toBundle());
    }


    @Override
    public void initViews() {
        // Hands the presenter to BaseActivity and attaches this view, so results come back through
        // showIntruderList, showError and hideProgress.
        basePresenter = presenter6;
        presenter6.attachView(this);
    }


    @Override
    public void initData() {
        // Fills in presenter6 and adapter; the methods that use them depend on this having run
        // first.
        activityComponent.inject(this);
    }


    @Override
    public void initPresenter() {

    }


    @Override
    public void onCreateLayout() {
        toolbar.setTitle(R.string.intruder_shoot);
        // Sets the first content state from the stored flag, which loads the list if the feature
        // is already on.
        updateContentVisibility();
    }

    @Override
    public void showError(String message) {
        hideLoadingDialog();
        ToastUtils.show(message);
    }

    @Override
    public void showIntruderList(List<IntruderShoot> photos) {
        // The empty view is set after the new data and attached to the RecyclerView's parent, so
        // an empty result shows the empty layout.
        adapter.setNewData(photos);
        adapter.setEmptyView(R.layout.empty_view_intruder_shoot, (ViewGroup) mRecyclerView.getParent());
    }

    /**
     * Below API 23 the function is refused. Otherwise it continues only when checkPremium() returns
     * true.
     */
    @OnClick(R.id.common_btn)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.common_btn) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                showCannotUseDialog();
            } else {
                if (!checkPremium()) {
                    return;
                }
                // request CAMERA
                requestCameraPermission();
            }
        }
    }

    public void refreshData() {
        // Skips the overlay check while the activity is closing, so no dialog is opened on a
        // finishing screen.
        if (isFinishing()) {
            return;
        }

        checkOverlayPermission();

    }

    public boolean onPasswordTimeSelected(XMenuDialog dialog, View v, int which, CharSequence text) {
        Logger2.logDebug("which: " + which + " ,text: " + text);
        // Saves the chosen index in both flows, so a menu change and the initial enable write the
        // same key.
        VaultPrefs.saveInt("intruder_shoot_password_failed_time", which);
        // enable intruder function:
        if (!passwordTimeChanging) {
            VaultPrefs.saveBoolean("intruder_shoot", true);
            // switch visibility
            updateContentVisibility();
            // update menu view
            supportInvalidateOptionsMenu();
        } else {
            // set changing false
            passwordTimeChanging = false;
        }
        return true;
    }

    public void openOverlaySettings(BasePopupView popupView, int position) {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            // The "package:" URI opens the overlay setting for this app. If starting that screen
            // throws, a toast asks the user to grant it by hand.
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils2.showToast(this, toolbar, getString(R.string.can_not_open_need_manually));
        }
    }

    public void onCancelOverlayDialog(BasePopupView popupView, int position) {
        // The popup and position are ignored; declining the overlay dialog is only reported to the
        // presenter.
        presenter6.onOverlayCancelled();
    }
}
