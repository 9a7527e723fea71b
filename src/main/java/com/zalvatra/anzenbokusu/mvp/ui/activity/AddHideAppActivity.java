/*
 * Lets the user pick apps from two tabs and hides them through the presenter, showing progress and
 * the result in one dialog. onResume works out whether root or device-owner status is present; if
 * neither is, it asks the presenter to check root, and onRootChecked then records the answer.
 * Checkbox toggles fill selectedApps, and the floating button checks the selection and the root
 * state before it calls hideAppsWithProgress. The presenter then calls updateProgress, which
 * builds the dialog on its first call, and then onHideResult, which turns the dialog into a
 * success or error view. On exit after a successful hide, a loaded interstitial ad may be shown
 * before the activity finishes.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.mvp.entity.AppInfo;
import com.zalvatra.anzenbokusu.mvp.entity.HideAppSection;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AddHideAppAdapter;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.AddHideAppFragment;
import com.zalvatra.anzenbokusu.mvp.ui.fragment.AddHideAppSubFragment;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.CommandUtils;
import com.zalvatra.anzenbokusu.utils.DeviceAdminHelper;
import com.zalvatra.anzenbokusu.utils.MessageUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppHideView;
import unnamed.Logger2;
import unnamed.MessageDialog;
import unnamed.AppHidePresenter;
import unnamed.RefreshAppsEvent;
import unnamed.TabPagerAdapter;
import unnamed.VaultRepository;

public class AddHideAppActivity extends BaseActivity implements AppHideView {
    private boolean hideSystemApps;//是否root手机，隐藏系统应用的功能可用
    protected CircleProgressBar progressBar;
    protected TextView titleTv;
    protected TextView encryptedCountTv;
    private ImageView completedIv;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> pageTitles = new ArrayList<>();
    private List<AppInfo> selectedApps = new ArrayList<>();

    /**
     * Set only after a hide with a nonzero count; tryShowAd offers an ad only when it is true.
     */
    private boolean hasHidden;
    /**
     * Stays false until onResume finds no check is needed or onRootChecked reports back; while it
     * is false, the button only shows a warning.
     */
    private boolean rootConfirmed;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Injected in initData; initPresenter dereferences it, so the injection has to happen first.
     */
    AppHidePresenter presenter3;
    /** Set by AddHideAppActivity_MembersInjector; each tab's list has its own adapter. */
    AddHideAppAdapter adapter;
    @BindView(R.id.fab_btn)
    FloatingActionButton mFabBtn;

    public void onHideProgressInfo(boolean isHideStarted, int appSize, String appName) {

    }

    /**
     * Shared by onClick and checkHideFailure; only the message differs, and the title and single
     * button stay fixed.
     */
    private void showErrorDialog(int msgResId) {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.no_root_permission);
        builder.setMessage(msgResId);
        builder.setPositiveButton(R.string.sure, null);
        builder.create().show();
    }

    void showSystemAppNotice() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.hide_system_app_notice);
        builder.setPositiveButton(R.string.roger, null);
        // The positive button only closes the notice; cancelling is handed to
        // AddHideAppPopupListener.
        builder.setNegativeButton(R.string.cancel, new AddHideAppPopupListener(this));
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * True only when root is absent and this app is not the device-admin owner; for example, no
     * root and not owner gives true, which blocks hiding, while either one gives false.
     */
    private boolean needsRootCheck() {
        return !hideSystemApps && !DeviceAdminHelper.isThisAppAdminOwner(this);
    }

    private void setupViewPager() {
        addPageTitles();
        addFragments();
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, pageTitles);
        mViewPager.setAdapter(adapter);
        mTab.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Logger2.log("position: " + position);
                // Index 1 is the system-app tab, matching the order in addPageTitles and
                // addFragments, so the notice appears each time that tab is selected.
                if (1 == position) {
                    showSystemAppNotice();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void onHideStarted() {

    }

    public void onPermissionResult(boolean granted) {

    }

    public void onHideFailed(int messageId) {

    }

    public void onUnhideResult(int count) {

    }

    public void onHideCancelled() {

    }

    /**
     * The title order must match addFragments, because the pager pairs them by index.
     */
    private void addPageTitles() {
        pageTitles.add(getString(R.string.my_app));
        pageTitles.add(getString(R.string.system_app));
    }

    private void addFragments() {
        AddHideAppFragment fragment = new AddHideAppFragment();
        AddHideAppSubFragment subFragment = new AddHideAppSubFragment();
        fragments.add(fragment);
        fragments.add(subFragment);
    }

    private void showHideAppDialog(View progressView) {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setCustomView(progressView);
        builder.setTitle(R.string.hide_app);
        builder.setPositiveButton(R.string.sure, new AddHideAppPopupClickListener(this));
        builder.setCancelable(false);
        // Stored in the inherited dialog field so that updateProgress, showHideProgress and
        // checkHideFailure can reach it.
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Creates the views that updateProgress and showHideProgress use: progressBar,
     * encryptedCountTv, completedIv and titleTv. It is reached only when dialog is null.
     */
    private void showProgressDialog() {
        View progressView = getLayoutInflater().inflate(R.layout.dialog_encrypt_decrypt_file, null);
        progressBar = progressView.findViewById(R.id.progress_bar);
        int accentColor = VaultPrefs.getInt("accent_color",
                getResources().getColor(R.color.colorAccent));
        progressBar.setProgressStartColor(accentColor);
        progressBar.setProgressEndColor(accentColor);
        encryptedCountTv = progressView.findViewById(R.id.encrypted_count_tv);
        completedIv = progressView.findViewById(R.id.completed_iv);
        completedIv.setColorFilter(accentColor);
        titleTv = progressView.findViewById(R.id.title_tv);
        titleTv.setText(R.string.hiding_app);
        showHideAppDialog(progressView);
        // The dialog is not cancelable and its only button stays hidden until showHideProgress
        // reveals it, so it cannot be closed while hiding runs.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(View.GONE);
    }

    public void resetToFirstTab(BasePopupView basePopupView, int requestCode) {
        // Jumps straight to the first tab without animation.
        mViewPager.setCurrentItem(0, false);
    }

    /**
     * Returns true when nothing was hidden, after dismissing any progress dialog and showing the
     * failure message; the caller then stops.
     */
    protected boolean checkHideFailure(int hiddenNum) {
        if (hiddenNum == 0) {
            if (dialog != null) {
                dialog.dismiss();
            }
            showErrorDialog(R.string.hide_app_failed);
            return true;
        }
        return false;
    }

    @Override
    public void onHideResult(int hiddenCount) {
        if (checkHideFailure(hiddenCount)) return;
        hasHidden = true;
        // One app uses the singular string; for example, 3 apps formats hide_app_success with 3.
        if (hiddenCount == 1) {
            titleTv.setText(getString(R.string.hide_one_app_success));
        } else {
            titleTv.setText(getString(R.string.hide_app_success, hiddenCount));
        }
        showHideProgress();
        // Posted on the default EventBus so that subscribers can reload their app lists.
        EventBus.getDefault().post(new RefreshAppsEvent());
    }

    @Override
    public void showError(String msg) {

    }

    public void onAdDismissed() {
        Logger2.log("onAdDisMissed");
        finish();
    }

    private void tryShowAd() {
        // If an ad is shown, the activity finishes later in onAdDismissed; adLoaded is reset so
        // the same ad is not reused, and a failure to show it finishes at once.
        if (hasHidden && canShowInterstitial()) {
            try {
                interstitialAd.showAd();
                adLoaded = false;
            } catch (Exception e) {
                Logger2.error(e.toString());
                finish();
            }
        } else {
            finish();
        }
    }

    public void onExitConfirm(BasePopupView basePopupView, int choice) {
        tryShowAd();
    }

    /**
     * 显示进度
     */
    @Override
    public void updateProgress(String appName, int progress) {
        // The first call after onClick cleared dialog builds a new progress dialog; later calls
        // only move the bar and change the name.
        if (dialog == null) {
            showProgressDialog();
        }
        progressBar.setProgress(progress);
        encryptedCountTv.setText(appName);
    }

    @Override
    public void onCreateLayout() {
        // Defaults to false and is passed unchanged to hideAppsWithProgress.
        mockSpacePremium = getIntent().getBooleanExtra("extra_mock_space_premium", false);
        // The title shows how many apps are selected, so it starts at "0".
        toolbar.setTitle(0 + "");
        setupViewPager();
        mFabBtn.setBackgroundTintList(
                ColorStateList.valueOf(VaultPrefs.getInt("accent_color",
                        getResources().getColor(R.color.colorAccent))));
        // Loaded early so an ad may be ready by the time the user leaves.
        loadInterstitialAd(new AddHideAppCallback(this));
    }

    /**
     * Needs the views and dialog built by showProgressDialog, so updateProgress must have run
     * before a nonzero onHideResult arrives.
     */
    protected void showHideProgress() {
        progressBar.setVisibility(View.GONE);
        completedIv.setVisibility(View.VISIBLE);
        encryptedCountTv.setVisibility(View.GONE);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(View.VISIBLE);
    }

    @Override
    public void initPresenter() {
        basePresenter = presenter3;
        presenter3.attachView(this);
    }

    @Override
    public void initData() {
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_hide_app;
    }

    @OnClick(R.id.fab_btn)
    public void onClick() {
        // Checked in order: an empty selection, then a root check that is still pending, then
        // missing root and owner rights.
        if (selectedApps.size() == 0) {
            MessageUtils.showToast(getString(R.string.least_select_one_app));
        }
        else if (!rootConfirmed) {
            MessageUtils.showWarningDialog(this, toolbar, getString(R.string.confirming_root));
        } else if (needsRootCheck()) {
            showErrorDialog(R.string.no_root_permission_msg);
        } else {
            if (!AppUtils3.isFeatureEnabled()) {
                VaultRepository.getInstance().getHideApps();
            }
            // Returns without hiding and without any message.
            if (AppUtils3.isProxyEnabled(this)) {
                return;
            }
            // Clearing dialog makes the next updateProgress build a fresh dialog for this run.
            dialog = null;
            presenter3.hideAppsWithProgress(selectedApps,mockSpacePremium);
        }
    }


    @Override
    public void onRootChecked(boolean rootAccess) {
        // Marks the check as done whatever its result; only hideSystemApps carries the answer.
        rootConfirmed = true;
        hideSystemApps = rootAccess;
    }

    public void onRootChecked() {

    }

    @Override
    public void onResume() {
        super.onResume();
        mTab.setSelectedTabIndicatorColor(
                VaultPrefs.getInt("accent_color", getResources().getColor(R.color.colorAccent)));
        // Re-read on every resume, so root gained or lost while away is noticed.
        hideSystemApps = CommandUtils.isRootAvailable();

        // When the check is needed, the presenter runs it and rootConfirmed stays as it was until
        // onRootChecked.
        if (needsRootCheck()) {
            presenter3.checkRootAccess();
        } else {
            rootConfirmed = true;
        }
    }


    public void onAppToggled(AppInfo appInfo) {
        // Keeps selectedApps in step with the checkbox; remove relies on AppInfo equality.
        if (appInfo.isChecked()) {
            selectedApps.add(appInfo);
        }
        else {
            selectedApps.remove(appInfo);
        }
        toolbar.setTitle(selectedApps.size() + "");
    }

    public void onSectionsLoaded(List<HideAppSection> list) {

    }

}
