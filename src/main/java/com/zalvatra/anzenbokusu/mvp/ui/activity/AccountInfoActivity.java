/*
 * Shows the signed-in account's name, email, avatar, membership level and expiry, and drives the
 * account actions: renaming, password change, logging off, unbinding devices and redeeming
 * activation codes. The cached user in currentUser2 is read from BmobUser in initViews. It is read
 * again whenever an AccountRefreshEvent or AccountExpiredEvent arrives through EventBus, which is
 * registered in onCreate and unregistered in onDestroy. Redeeming a code runs as a chain:
 * onActivateCodeConfirm checks the text and queryActivateCode looks it up, then the query listener
 * fetches a time. checkAndActivate enforces the seven-day limits and marks the code used, and
 * upgradeAccount saves the new membership and posts a refresh event. User updates build a fresh
 * MyUser with the changed fields and save it against the current user's object id.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.LogInListener;
import cn.bmob.v3.listener.UpdateListener;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.mvp.entity.ActivateCode;
import com.zalvatra.anzenbokusu.mvp.entity.MyUser;
import com.zalvatra.anzenbokusu.utils.AccountUtil;
import com.zalvatra.anzenbokusu.utils.BitmapUtil;
import com.zalvatra.anzenbokusu.utils.DateUtil;
import com.zalvatra.anzenbokusu.utils.FileUtil;
import com.zalvatra.anzenbokusu.utils.KeyboardUtils;
import com.zalvatra.anzenbokusu.utils.NetworkUtil;
import com.zalvatra.anzenbokusu.utils.RxUtil;
import com.zalvatra.anzenbokusu.utils.SnackbarUtil;
import com.zalvatra.anzenbokusu.utils.SpUtil;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountExpiredEvent;
import unnamed.AccountRefreshEvent;
import unnamed.AppAlertDialog;
import unnamed.AvatarChangedEvent;
import unnamed.LogUtil;
import unnamed.MessageDialog;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

public class AccountInfoActivity extends BaseActivity {
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.account_name_tv)
    TextView mAccountNameTv;
    @BindView(R.id.update_account_group)
    RelativeLayout mUpdateAccountGroup;
    @BindView(R.id.update_account_line)
    View mUpdateAccountLine;
    @BindView(R.id.account_status_tv)
    TextView mAccountStatusTv;
    @BindView(R.id.vip_end_time_tv)
    TextView mVipEndTimeTv;
    @BindView(R.id.join_qq_group)
    LinearLayout mJoinQqGroup;
    @BindView(R.id.active_code_group)
    LinearLayout mActiveCodeGroup;
    @BindView(R.id.account_email_tv)
    TextView mAccountEmailTv;
    /**
     * Code record from the last lookup, set by the query listener before checkAndActivate runs.
     * applyVipActivation and showActivateSuccessDialog read it again, so one activation is
     * expected to be in flight at a time.
     */
    ActivateCode activateCode;
    @BindView(R.id.unbind_detail_tv)
    TextView mUnbindDetailTv;
    @BindView(R.id.unbind_group)
    RelativeLayout mUnbindGroup;
    @BindView(R.id.unbind_group_line)
    View mUnbindGroupLine;
    @BindView(R.id.account_avatar_iv)
    ImageView mAccountAvatarIv;
    @BindView(R.id.vip_mark_iv)
    ImageView mVipMarkIv;
    /**
     * Cached signed-in user; onResume and several click paths dereference it without a null check.
     */
    private MyUser currentUser2;
    /**
     * True while the refresh icon spins. It blocks a second refresh request, and the login
     * callback clears it, which ends the spin loop in onAlphaUpdate.
     */
    private boolean rotating;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen shows nothing. Only request code 0, used when starting the
        // password screen, reports success here; the avatar picker's request code 1 gets no
        // handling in this method.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 0) {
            SnackbarUtil.show(this, toolbar, getString(R.string.password_alter_success));
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy, so the @Subscribe handlers below only run while
        // this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_account_info, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final AccountRefreshEvent event) {
        refreshAccountInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final AvatarChangedEvent event) {
        loadAvatar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final AccountExpiredEvent event) {
        // The cached user is read again before redrawing so updateVipMark sees the new level. The
        // end-time row is then hidden and the status is set to expired, whatever the level.
        currentUser2 = BmobUser.getCurrentUser(MyUser.class);
        LogUtil.i("Expired account info： " + currentUser2);
        updateVipMark();
        mVipEndTimeTv.setVisibility(View.GONE);
        mAccountStatusTv.setText(R.string.already_expired);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        super.onOptionsItemSelected(item);
        final int id = item.getItemId();

        // The refresh item logs in again with the saved credentials. This handler returns true for
        // every item, whether or not it acted.
        if (id == R.id.update) {
            // With no network, or with a spin already running, the tap is consumed and nothing
            // else happens, so a second tap cannot start another login while one is pending.
            if (NetworkUtil.checkNoNetwork(this)) {
                return true;
            }
            if (rotating) {
                return true;
            }
            playRotateAnimation();
            //先重新登录，再发刷新数据的信号
            BmobUser.loginByAccount(SpUtil.getString("account_name", ""), SpUtil.getString("account_password", ""), new LogInListener<MyUser>() {

                @Override
                public void done(MyUser user, BmobException e) {
                    // Cleared before the finishing check, so the spin loop stops even when the
                    // activity is closing.
                    rotating = false;
                    if (isFinishing()) {
                        return;
                    }
                    if (user != null) {
                        // Success doesn't touch the views directly. The posted event comes back to
                        // onEvent(AccountRefreshEvent) on the main thread, which calls
                        // refreshAccountInfo.
                        EventBus.getDefault().post(new AccountRefreshEvent());
                    } else {
                        LogUtil.w("login validate failed: " + e.toString());
                        SnackbarUtil.show(AccountInfoActivity.this, toolbar, AccountUtil.getErrorMessage(AccountInfoActivity.this, e));
                    }
                }
            });
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a dated account rechecks its expiry each time the screen comes
        // back.
        showVipStatus();
        handlePendingPayment();
        // Needs currentUser2 already set by initViews. For a level-3 user whose valid account
        // level is below 3, the upgrade row and its divider are hidden and the unbind text
        // switches to the plus wording.
        if (3 == currentUser2.getVipLevel() && currentUser2.getValidAccountLevel() < 3) {
            mUpdateAccountGroup.setVisibility(View.GONE);
            mUpdateAccountLine.setVisibility(View.GONE);
            mUnbindDetailTv.setText(R.string.unbind_explanation_plus);
        }
    }

    @OnClick({R.id.account_avatar_iv, R.id.account_name_tv, R.id.alter_login_password_tv, R.id.logoff_btn, R.id.active_code_group, R.id.update_account_group, R.id.join_qq_group, R.id.unbind_group})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.account_avatar_iv:
                // Opens the album in avatar-choosing mode under request code 1.
                Intent intent = new Intent(this, LocalAlbumActivity.class);
                intent.putExtra("extra_choose_avatar", true);
                startActivityForResult(intent, 1);
                break;
            case R.id.account_name_tv:
                showChangeNameDialog();
                break;
            case R.id.active_code_group:
                // Levels 2 and 3 are lifelong, so redemption is refused with a snackbar instead of
                // opening the dialog.
                if (2 == currentUser2.getVipLevel() || 3 == currentUser2.getVipLevel()) {
                    SnackbarUtil.show(this, toolbar, getString(R.string.already_lifelong_account));
                    return;
                }
                showActivateCodeDialog();
                break;
            case R.id.alter_login_password_tv:
                // Request code 0 is the one onActivityResult answers with the success message.
                startActivityForResult(new Intent(AccountInfoActivity.this, AlterPasswordActivity.class), 0);
                break;
            case R.id.logoff_btn:
                showLogoffDialog();
                break;
            case R.id.update_account_group:
                startActivityByClass(UpdateAccountActivity.class);
                break;
            case R.id.join_qq_group:
                openQq("YOUR_QQ_GROUP_KEY");
                break;
            case R.id.unbind_group:
                // A level-3 account with several bound ids needs this device's id so
                // handlePopupSelection can strip it out. The phone-state permission is therefore
                // requested first, while other accounts go straight to the dialog.
                if (hasMultipleDevices()) {
                    requestPhonePermission();
                } else {
                    showUnbindDialog();
                }
                break;
            default:
                break;
        }
    }

    private void requestPhonePermission() {
        List<PermissionItem> permissionItems = new ArrayList<>();
        permissionItems.add(new PermissionItem("android.permission.READ_PHONE_STATE",
                getString(R.string.phone_status), R.mipmap.ic_permission_phone_status));
        HiPermission hiPermission = HiPermission.create(this);
        hiPermission.title(getString(R.string.permission_title));
        hiPermission.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(getString(com.just.library.R.string.app_name));
        hiPermission.msg(getString(R.string.need_blew_permissions));
        hiPermission.permissions(permissionItems);
        // Only onFinish leads onward; the other callbacks just log.
        hiPermission.checkMutiPermission(new PermissionCallback() {
            @Override
            public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String permission, int position) {
                LogUtil.logCallback();
            }

            @Override
            public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String permission, int position) {
                LogUtil.logClose();
            }

            @Override
            public void onClose() {
                LogUtil.logClose();
            }

            @Override
            public void onFinish() {
                LogUtil.logFinish();
                // The id is read here only to confirm it can be obtained. If that throws,
                // onDeviceIdUnavailable runs and the unbind dialog is not shown.
                try {
                    AccountUtil.getDeviceId(AccountInfoActivity.this);
                } catch (Exception e) {
                    AccountUtil.onDeviceIdUnavailable(AccountInfoActivity.this);
                    return;
                }
                showUnbindDialog();
            }
        });
    }

    private void showTipDialog(final String message) {
        // Used by checkAndActivate for the wait-time messages; its single button just closes it.
        AppAlertDialog.Builder builder = new AppAlertDialog.Builder(this);
        builder.setTitle(R.string.tip);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.roger, null);
        builder.setCancelable(false);
        builder.create().show();
    }

    private void bindActivateConfirmClick(final TextInputEditText editText, final AppAlertDialog dialog) {
        // Runs after createActivateCodeDialog has shown the dialog. The positive button's click
        // goes to an AccountInfoTextClickListener that holds the edit text and the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new AccountInfoTextClickListener(this, editText, dialog));
    }

    private AppAlertDialog createActivateCodeDialog(final View view) {
        final AppAlertDialog.Builder builder = new AppAlertDialog.Builder(this);
        builder.setTitle(R.string.activate_code);
        builder.setView(view);
        builder.setPositiveButton(R.string.activate, null);
        builder.setNegativeButton(R.string.cancel, null);
        final AppAlertDialog dialog = builder.create();
        // Shown before it is returned, so callers get a visible dialog whose positive button they
        // can rebind.
        dialog.show();
        return dialog;
    }

    private AppAlertDialog createChangeNameDialog(final View view) {
        final AppAlertDialog.Builder builder = new AppAlertDialog.Builder(this);
        builder.setTitle(R.string.change_name);
        builder.setView(view);
        builder.setPositiveButton(R.string.sure, null);
        builder.setNegativeButton(R.string.cancel, null);
        final AppAlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    private void playRotateAnimation() {
        ViewGroup container = toolbar;
        // Turns the toolbar's last child through one full turn, 0 to 360 degrees, over 2000 ms.
        ObjectAnimator rotationSetter = ObjectAnimator.ofFloat(container.getChildAt(container.getChildCount() - 1), "rotation", 0f, 360f);
        rotationSetter.setDuration(2000);
        rotationSetter.addUpdateListener(new AccountInfoAnimatorListener(this));
        rotationSetter.start();
        // Set once the turn has started, so the refresh handler's guard and the restart check in
        // onAlphaUpdate both see the spin as running.
        rotating = true;
    }

    private void showChangeNameDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_change_name, null);
        TextInputEditText editText = view.findViewById(R.id.et);
        // Prefilled with the current name, which lets onChangeNameConfirm catch an unchanged
        // submission.
        editText.setText(currentUser2.getUsername());
        bindNameConfirmClick(editText, createChangeNameDialog(view));
        KeyboardUtils.showKeyboard(editText);
    }

    private void showVipStatus() {
        // Maps the level to the two labels: 3 and 2 are lifelong, 1 is a dated paid period, -1 is
        // a dated probation, and 0 and -2 are free with the end-time row hidden. Any other value
        // leaves the labels as they were.
        switch (currentUser2.getVipLevel()) {
            case 3:
                mVipEndTimeTv.setVisibility(View.VISIBLE);
                mVipEndTimeTv.setText(R.string.lifelong_super);
                mAccountStatusTv.setText(R.string.advanced_account);
                break;
            case 2:
                mVipEndTimeTv.setVisibility(View.VISIBLE);
                mVipEndTimeTv.setText(R.string.lifelong);
                mAccountStatusTv.setText(R.string.advanced_account);
                break;
            case 1:
                mVipEndTimeTv.setVisibility(View.VISIBLE);
                mVipEndTimeTv.setText(getString(R.string.valid_period, DateUtil.formatDate(currentUser2.getVipEndTime())));
                mAccountStatusTv.setText(R.string.advanced_account);
                break;
            case -2:
            case 0:
                mVipEndTimeTv.setVisibility(View.GONE);
                mAccountStatusTv.setText(R.string.free_account);
                break;
            case -1:
                mVipEndTimeTv.setVisibility(View.VISIBLE);
                mVipEndTimeTv.setText(getString(R.string.valid_period, DateUtil.formatDate(currentUser2.getVipEndTime())));
                mAccountStatusTv.setText(R.string.probation_account);
                break;
            default:
                break;
        }

        // Only the dated levels, 1 and -1, can expire, so the expiry check below runs only for
        // them.
        if (-1 != currentUser2.getVipLevel() && 1 != currentUser2.getVipLevel()) {
            return;
        }
        // A saved expired flag skips the network check entirely. This class never clears it, so
        // later visits go straight to onAccountExpired.
        if (SpUtil.getBoolean("account_process_expired", false)) {
            onAccountExpired();
            return;
        }
        if (!NetworkUtil.isNetworkAvailable()) {
            return;
        }
        // AccountInfoSubscriber produces a string off the main thread, and the result is handled
        // on the main thread; the subscription is tracked through addDisposable.
        Observable.<String>create(new AccountInfoSubscriber(this)).compose(RxUtil.ioToMain()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String time) {
                switch (time) {
                    // Only "-1" means expired. It is saved first, so the next showVipStatus call
                    // skips the network; any other value is ignored.
                    case "-1": //time expired
                        SpUtil.putBoolean("account_process_expired", true);
                        onAccountExpired();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged, and the user sees no message.
                LogUtil.e(e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    protected void showUnbindDialog() {
        AppAlertDialog.Builder dialogBuilder = new AppAlertDialog.Builder(this);
        dialogBuilder.setTitle(R.string.unbind);
        // Advanced accounts get a different warning text; AccountInfoDialogListener handles the
        // confirm button.
        dialogBuilder.setMessage(AccountUtil.isAdvancedAccount() ? getString(R.string.unbind_advanced_account_msg) : getString(R.string.unbind_account_msg));
        dialogBuilder.setPositiveButton(R.string.sure, new AccountInfoDialogListener(this));
        dialogBuilder.setNegativeButton(R.string.cancel, null);
        dialogBuilder.create().show();
    }

    protected void showLogoffDialog() {
        AppAlertDialog.Builder dialogBuilder = new AppAlertDialog.Builder(this);
        dialogBuilder.setTitle(R.string.logoff);
        dialogBuilder.setMessage(AccountUtil.isAdvancedAccount() ? R.string.logoff_msg_premium : R.string.logoff_msg);
        dialogBuilder.setPositiveButton(R.string.sure, new AccountInfoPopupListener(this));
        dialogBuilder.setNegativeButton(R.string.cancel, null);
        dialogBuilder.create().show();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // The saved theme colour, defaulting to colorPrimary, fills the collapsing toolbar's
        // content scrim, status-bar scrim and background.
        final int primaryColor = SpUtil.getInt("primary_color", getResources().getColor(R.color.colorPrimary));
        mCollapsingToolbar.setContentScrimColor(primaryColor);
        mCollapsingToolbar.setStatusBarScrimColor(primaryColor);
        mCollapsingToolbar.setBackgroundColor(primaryColor);
        // First assignment of the cached user; the views below and onResume read it straight away.
        currentUser2 = BmobUser.getCurrentUser(MyUser.class);
        LogUtil.i("user info： " + currentUser2);
        updateUsernameView();
        mAccountEmailTv.setText(currentUser2.getEmail());
        updateVipMark();
        // The unbind row and its divider only show for advanced accounts. refreshAccountInfo can
        // show them again later.
        if (!AccountUtil.isAdvancedAccount()) {
            mUnbindGroup.setVisibility(View.GONE);
            mUnbindGroupLine.setVisibility(View.GONE);
        }
        loadAvatar();

        // The join-group row is always hidden on this screen.
        mJoinQqGroup.setVisibility(View.GONE);
    }

    private void updateVipMark() {
        final int level = currentUser2.getVipLevel();
        // Only 0 and -2 count as free, so probation (-1) shows the VIP mark too.
        if (level == -2 || level == 0) {
            mVipMarkIv.setImageResource(R.mipmap.ic_vip_free);
        } else {
            mVipMarkIv.setImageResource(R.mipmap.ic_vip);
        }
    }

    private void loadAvatar() {
        final String path = FileUtil.getAvatarPath();
        final Bitmap origBitmap = BitmapFactory.decodeFile(path);
        final Bitmap roundBitmap = BitmapUtil.toRoundBitmap(origBitmap);
        // The image is replaced only when a round bitmap comes back; otherwise the view keeps
        // whatever it showed.
        if (roundBitmap != null) {
            mAccountAvatarIv.setImageBitmap(roundBitmap);
        }
    }

    /**
     * Removes this device from the account's binding and saves the result. The progress dialog
     * appears first, and AccountInfoUpdateListener receives the update outcome.
     */
    public void handlePopupSelection(final BasePopupView popupView, final int position) {
        showProgressWithCancel(getString(R.string.processing));
        final MyUser user = new MyUser(null);
        // Read again so the id list comes from the latest cached user, not the copy loaded when
        // the screen opened.
        currentUser2 = BmobUser.getCurrentUser(MyUser.class);
        if (hasMultipleDevices()) {
            // Rebuilds the comma-separated id list without this device's id, keeping the order.
            // For example, "a,b,c" on device b becomes "a,c".
            final String[] imeis = currentUser2.getImei().split(",");
            String oldImeis = "";
            for (final String imei : imeis) {
                try {
                    // skip this device's own id
                    if (imei.equals(AccountUtil.getDeviceId(this))) {
                        continue;
                    }
                } catch (final Exception e) {
                    // If the device id can't be read, the entry is kept rather than dropped.
                    LogUtil.e(e.toString());
                }
                if ("".equals(oldImeis)) {
                    oldImeis = imei;
                } else {
                    oldImeis += "," + imei;
                }
            }
            user.setImei(oldImeis);
        } else {
            // When the account is not level 3 or holds no comma-separated list, the binding is
            // cleared to an empty string.
            user.setImei("");
        }
        user.update(currentUser2.getObjectId(), new AccountInfoUpdateListener(this));
    }

    private boolean hasMultipleDevices() {
        // True only for level 3 with a non-empty id list containing a comma, meaning at least two
        // ids; a null user gives false.
        return currentUser2 != null && 3 == currentUser2.getVipLevel() && !TextUtils.isEmpty(currentUser2.getImei()) && currentUser2.getImei().contains(",");
    }

    /**
     * Advanced accounts get resetPremiumState before logout, which also closes this screen.
     */
    public void refreshAfterUnbind(final BasePopupView popupView, final int position) {
        if (AccountUtil.isAdvancedAccount()) {
            resetPremiumState();
        }
        logout();
    }

    public void onChangeNameConfirm(final TextInputEditText editText, final MessageDialog dialog, final View view) {
        final String newName = editText.getText().toString();
        // Each failed check returns before the dismiss, so the dialog stays open showing the
        // error; only a non-empty, changed name with network reaches the update.
        if (newName.isEmpty()) {
            showInputError(editText, getString(R.string.input_name));
            return;
        }
        // Compared exactly, so a change in letter case alone counts as a new name.
        if (currentUser2.getUsername().equals(newName)) {
            showInputError(editText, getString(R.string.name_unchanged));
            return;
        }
        if (NetworkUtil.checkNoNetwork(this)) {
            return;
        }
        showProgressWithCancel(getString(R.string.processing));
        updateUsername(newName);
        dialog.dismiss();
    }

    private void bindNameConfirmClick(final TextInputEditText editText, final AppAlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new AccountInfoClickListener(this, editText, dialog));
    }

    private void updateUsernameView() {
        // When the username equals the email, only the text before the first @ is shown; otherwise
        // the username is shown as is.
        mAccountNameTv.setText(currentUser2.getUsername().equals(currentUser2.getEmail()) ? currentUser2.getEmail().split("@")[0] : currentUser2.getUsername());
    }

    public void onActivateCodeConfirm(final TextInputEditText editText, final MessageDialog dialog, final View view) {
        String code = editText.getText().toString();
        // Uppercased before checking, so lower-case input is accepted: "xabc123" becomes "XABC123"
        // and passes. A code must start with X and be exactly 7 characters.
        code = code.toUpperCase();
        if (code.isEmpty()) {
            showInputError(editText, getString(R.string.input_activate_code));
            return;
        }
        if (!code.startsWith("X") || code.length() != 7) {
            showInputError(editText, getString(R.string.invalid_code));
            return;
        }
        // Invalid input or no network returns early and leaves the dialog open. The dismiss comes
        // only after the query has been sent.
        if (NetworkUtil.checkNoNetwork(this)) {
            return;
        }
        showProgressWithCancel(getString(R.string.processing));
        queryActivateCode(code);
        dialog.dismiss();
    }

    public void queryActivateCode(final String code) {
        final BmobQuery<ActivateCode> query = new BmobQuery<>();
        // At most one row whose code column exactly matches the uppercased text.
        query.setLimit(1);
        query.addWhereEqualTo("code", code);
        // The query listener stores the match in activateCode and continues the chain from there.
        query.findObjects(new AccountInfoActivity$ActivateCodeQueryListener(this));
    }

    protected void showActivateCodeDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_active_code, null);
        TextInputEditText editText = view.findViewById(R.id.et);
        bindActivateConfirmClick(editText, createActivateCodeDialog(view));
        KeyboardUtils.showKeyboard(editText);
    }

    protected void showNoInstalledQqTip() {
        AppAlertDialog.Builder dialogBuilder = new AppAlertDialog.Builder(this);
        dialogBuilder.setTitle(R.string.tip);
        // Shows the unhandled-order notice, which handlePendingPayment calls for when a paid order
        // id is saved.
        dialogBuilder.setMessage(R.string.checked_unhandled_order);
        dialogBuilder.setPositiveButton(R.string.roger, null);
        dialogBuilder.setCancelable(false);
        dialogBuilder.create().show();
    }

    public boolean openQq(final String key) {
        final Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            // startActivity throws when no installed app handles the link; that case shows a
            // snackbar and returns false.
            startActivity(intent);
            return true;
        } catch (final Exception e) {
            SnackbarUtil.showLong(AccountInfoActivity.this, toolbar, getString(R.string.no_installed_qq));
            return false;
        }
    }

    public void subscribeAccountInfo(final ObservableEmitter emitter) throws Exception {
        // Emits the remaining time until the cached user's VIP end once, then completes.
        emitter.onNext(DateUtil.getRemainingTime(currentUser2.getVipEndTime()));
        emitter.onComplete();
    }

    private void showInputError(final TextInputEditText editText, final String error) {
        editText.setError(error);
        // The 700 ms shake is added on top of the field error.
        YoYo.with(Techniques.Shake)
                .duration(700)
                .playOn(editText);
    }

    private void addOneMonth(final Long now, final MyUser updateData) {
        // 30 * 24 * 3600 is 2,592,000 and fits in an int. Multiplying by 1000L makes it the long
        // 2,592,000,000 ms, which would not fit in an int, so the new end is exactly 30 days after
        // the given start.
        updateData.setVipEndTime(now + 30 * 24 * 3600 * 1000L);
    }

    private void applyVipActivation(final Long now, final MyUser curUser, final MyUser updateData) {
        // Codes other than types 2 and 3 grant one month at level 1. Types 2 and 3 set level 2
        // with a start time and no end time.
        if (2 != activateCode.getType() && 3 != activateCode.getType()) {
            updateData.setVipLevel(1);
            // A zero end time means there was never a dated period, so both start and end are
            // counted from now.
            if (curUser.getVipEndTime() == 0) {
                updateData.setVipStartTime(now);
                addOneMonth(now, updateData);
            } else {
                // Extends from the later of the current end and now. An end 10 days ahead becomes
                // an end 40 days ahead, while a past end gives 30 days from now; the start time is
                // left unchanged.
                final long startTime = (curUser.getVipEndTime() > now) ? curUser.getVipEndTime() : now;
                addOneMonth(startTime, updateData);
            }
        } else {
            updateData.setVipLevel(2);
            updateData.setVipStartTime(now);
        }
        // Recorded for every code type, and checkAndActivate reads it back as the account's last
        // activation.
        updateData.setLatestActivateTime(now);
        updateData.setOrderId(activateCode.getCode());
    }

    final void checkAndActivate(long time) {
        // A non-positive time falls back to the device clock.
        if (time <= 0) {
            time = System.currentTimeMillis();
        }
        final long lastDeviceActivateTime = SpUtil.getLong("latest_activate_time", 0L);
        // Whole days left in the 7-day account wait, using integer division by one day (86,400,000
        // ms). An activation 2.5 days ago gives 7 - 2 = 5, and anything older than 7 days clamps
        // to 0 below.
        int accountWaitDays = 7 - (int) ((time - currentUser2.getLatestActivateTime()) / 86400000L);
        if (accountWaitDays < 0) {
            accountWaitDays = 0;
        }
        LogUtil.d("next activate days: " + accountWaitDays);
        // Same count for this device, based on the time upgradeAccount saved in preferences. A
        // stored 0 makes the gap huge, so the wait clamps to 0.
        final long sinceDeviceActivate = time - lastDeviceActivateTime;
        int deviceWaitDays = 7 - (int) (sinceDeviceActivate / 86400000L);
        if (deviceWaitDays < 0) {
            deviceWaitDays = 0;
        }
        LogUtil.d("next device activate days: " + deviceWaitDays);
        // codes of type 3 are not limited to one activation per 7 days
        if (3 != activateCode.getType()) {
            // 604,800,000 ms is 7 days, and a zero last time means no earlier activation, so the
            // check is skipped. An activation exactly 7 days ago still blocks, because the test is
            // <=.
            if (currentUser2.getLatestActivateTime() != 0L
                    && time - currentUser2.getLatestActivateTime() <= 604800000L) {
                dismissProgressDialog();
                showTipDialog(getString(R.string.same_account_activate_only_once_monthly, accountWaitDays));
                return;
            }
            // Runs only after the account check passes, so the account message wins when both
            // limits apply.
            if (lastDeviceActivateTime != 0L && sinceDeviceActivate <= 604800000L) {
                dismissProgressDialog();
                showTipDialog(getString(R.string.same_device_activate_only_once_monthly, deviceWaitDays));
                return;
            }
        }
        showProgressWithCancel(getString(R.string.updating_account_info));
        // The code is marked used and saved before the account is upgraded. If saving the code
        // fails, the account stays unchanged and the progress dialog closes.
        activateCode.setUsed(Boolean.TRUE);
        final long activateTime = time;
        activateCode.update(activateCode.getObjectId(), new UpdateListener() {
            @Override
            public void done(BmobException e) {
                if (e == null) {
                    LogUtil.i("activate code update success:");
                    // Carries the same time used for the checks into upgradeAccount.
                    upgradeAccount(activateTime);
                } else {
                    dismissProgressDialog();
                    LogUtil.e("activate code update failed: " + e.getMessage() + "," + e.getErrorCode());
                    SnackbarUtil.showLong(AccountInfoActivity.this, toolbar, AccountUtil.getErrorMessage(AccountInfoActivity.this, e));
                }
            }
        });
    }

    private void upgradeAccount(Long time) {
        // Same fallback as in checkAndActivate, which already passes a positive time.
        if (time <= 0) {
            time = System.currentTimeMillis();
        }

        final MyUser updateData = new MyUser(null);
        applyVipActivation(time, currentUser2, updateData);
        final long now = time;

        updateData.update(currentUser2.getObjectId(), new UpdateListener() {
            @Override
            public void done(BmobException e) {
                dismissProgressDialog();
                if (e == null) {
                    LogUtil.i("update advanced account success!");
                    // The posted event triggers refreshAccountInfo, which reads the cached user
                    // again and redraws the status.
                    EventBus.getDefault().post(new AccountRefreshEvent());
                    showActivateSuccessDialog();
                    // Saved only after the server update succeeds, so a failed upgrade does not
                    // start the 7-day device wait.
                    SpUtil.putLong("latest_activate_time", now);
                    activateCode.getType().intValue();
                } else {
                    LogUtil.e("update advanced account failed:" + e.toString());
                    SnackbarUtil.show(AccountInfoActivity.this, toolbar, AccountUtil.getErrorMessage(AccountInfoActivity.this, e));
                }
            }
        });
    }

    private void showActivateSuccessDialog() {
        AppAlertDialog.Builder dialogBuilder = new AppAlertDialog.Builder(this);
        dialogBuilder.setTitle(R.string.tip);
        // Type 3 gets the upgrade message, type 2 the lifetime message, and any other type the
        // 30-day message.
        dialogBuilder.setMessage(3 == activateCode.getType() ? getString(R.string.account_update_success) : getString(2 == activateCode.getType() ? R.string.free_get_lifetime_account : R.string.free_get_30days_account));
        dialogBuilder.setPositiveButton(R.string.roger, null);
        dialogBuilder.setCancelable(false);
        dialogBuilder.create().show();
    }

    private void updateUsername(final String newName) {
        // A new MyUser holding just the new name is saved against the current user's object id. On
        // success a refresh event redraws the name through refreshAccountInfo.
        final MyUser updateData = new MyUser(null);
        updateData.setUsername(newName);
        updateData.update(currentUser2.getObjectId(), new UpdateListener() {
            @Override
            public void done(final BmobException e) {
                dismissProgressDialog();
                if (e == null) {
                    LogUtil.i("update advanced account success!");
                    EventBus.getDefault().post(new AccountRefreshEvent());
                } else {
                    LogUtil.e("update advanced account failed:" + e.toString());
                    SnackbarUtil.show(AccountInfoActivity.this, toolbar, AccountUtil.getErrorMessage(AccountInfoActivity.this, e));
                }
            }
        });
    }

    private void handlePendingPayment() {
        // Level-3 accounts skip the pending-payment check.
        if (currentUser2 != null && 3 == currentUser2.getVipLevel()) {
            return;
        }

        // The notice needs both a saved order id and the paid flag.
        if (!TextUtils.isEmpty(SpUtil.getString("last_pay_order_id", "")) && SpUtil.getBoolean("already_payed", false)) {
            showNoInstalledQqTip();
        }
    }

    private void refreshAccountInfo() {
        currentUser2 = BmobUser.getCurrentUser(MyUser.class);
        LogUtil.d("updated account info: " + currentUser2);
        updateVipMark();
        showVipStatus();
        updateUsernameView();
        // Unlike initViews, this can also show the unbind row again once the account has become
        // advanced.
        if (!AccountUtil.isAdvancedAccount()) {
            mUnbindGroup.setVisibility(View.GONE);
            mUnbindGroupLine.setVisibility(View.GONE);
        } else {
            mUnbindGroup.setVisibility(View.VISIBLE);
            mUnbindGroupLine.setVisibility(View.VISIBLE);
        }
    }

    /** Signed out: the account page has no account left to show. */
    @Override
    public void logout() {
        super.logout();
        finish();
    }

    // keeps the refresh icon spinning until the login callback clears the flag
    public void onAlphaUpdate(final ValueAnimator animation) {
        // The restart happens on the frame whose value equals the 360f end set in
        // playRotateAnimation. Once rotating is false, the current turn finishes and no new one
        // starts.
        if (((Float) animation.getAnimatedValue()) == 360f && rotating) {
            playRotateAnimation();
        }
    }

}
