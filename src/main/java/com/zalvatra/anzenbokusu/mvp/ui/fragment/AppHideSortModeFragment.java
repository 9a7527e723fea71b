/*
 * Shows the stored hidden-app entries in a four-column grid and lets the user hide, unhide,
 * launch, remove or add them, either one at a time through HideAppPresenter or in bulk on the IO
 * scheduler with results delivered on the main thread. Every privileged action first goes through
 * ensureRootReady. That check depends on root or device-owner status, worked out in initView and
 * completed later by onRootChecked. The activity's isMockSpace flag selects which app set,
 * preference keys and wallpaper are used. EventBus events trigger reloads and recolouring. In mock
 * space, onResume can start fingerprint verification, and a match leaves the screen through
 * onUnlockSuccess.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalvatra.anzenbokusu.base.BaseFragment;
import com.zalvatra.anzenbokusu.db.entity.HideApp;
import com.zalvatra.anzenbokusu.mvp.ui.activity.AddHideAppActivity;
import com.zalvatra.anzenbokusu.mvp.ui.activity.LocalAlbumActivity;
import com.zalvatra.anzenbokusu.mvp.ui.activity.LostAppsActivity;
import com.zalvatra.anzenbokusu.mvp.ui.activity.SafeBoxActivity;
import com.zalvatra.anzenbokusu.mvp.ui.activity.ShortCutActivity;
import com.zalvatra.anzenbokusu.mvp.ui.activity.SortAppHideActivity;
import com.zalvatra.anzenbokusu.mvp.ui.activity.SplashActivity;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AppHideSortModeAdapter;
import com.zalvatra.anzenbokusu.utils.AppUtils;
import com.zalvatra.anzenbokusu.utils.CommandUtils;
import com.zalvatra.anzenbokusu.utils.DeviceAdminHelper;
import com.zalvatra.anzenbokusu.utils.ImageUtils;
import com.zalvatra.anzenbokusu.utils.KeyboardUtils;
import com.zalvatra.anzenbokusu.utils.LockScreenLauncher;
import com.zalvatra.anzenbokusu.utils.MessageUtils;
import com.zalvatra.anzenbokusu.utils.SchedulerUtils;
import com.zalvatra.anzenbokusu.utils.ShellUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.zalvatra.anzenbokusu.widgets.WrapContentGridLayoutManager;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountChangedEvent;
import unnamed.AppHideWallpaperEvent;
import unnamed.BlackHoleWallpaperEvent;
import unnamed.FingerprintHelper;
import unnamed.ErrorHandling;
import unnamed.HideAppChangedEvent;
import unnamed.HideAppPresenter;
import unnamed.HideAppView;
import unnamed.LogUtils;
import unnamed.MessageDialog;
import unnamed.RefreshAppsEvent;
import unnamed.ResetSettingsEvent;
import unnamed.ThemeColorEvent;
import unnamed.ToggleState2;
import unnamed.UnlockEvent;
import unnamed.VaultRepository;
import unnamed.WallpaperOption;
import unnamed.XMenuDialog;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Acts as the HideAppView for the presenter. Every presenter callback below updates the adapter,
 * the progress group or a dialog, and the per-item callbacks read clickedPosition and
 * clickedAppHidden, which were recorded when the item was tapped.
 */
public class AppHideSortModeFragment extends BaseFragment implements HideAppView {

    @BindView(R.id.background)
    FrameLayout mBackground;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.fab_btn)
    FloatingActionButton mFabBtn;
    @BindView(R.id.progress_msg_tv)
    TextView mProgressMsgTv;
    @BindView(R.id.progress_group)
    LinearLayout mProgressGroup;
    @BindColor(R.color.black)
    int mTextColorBlack;
    /**
     * Set true once fingerprint listening has been requested and cleared by the device-locked and
     * error callbacks. While it is true, startFingerprintVerify only calls startListening again
     * instead of starting a new authentication.
     */
    protected boolean isProcessing = false;
    protected FingerprintHelper fingerprintHelper;
    HideAppPresenter hideAppPresenter;
    AppHideSortModeAdapter adapter;
    /**
     * Set by hideAllApps and unhideAllApps and cleared only by their observers' onError or
     * onComplete. The options menu checks it so a second bulk run cannot start while one is in
     * progress.
     */
    private boolean isBatchProcessing;
    /**
     * Whether the item last tapped was hidden at the moment it was tapped. getOperateTitleRes and
     * onAppUnhideResult read it after the presenter answers, so it must be set before operateApp
     * is called.
     */
    private boolean clickedAppHidden;
    /**
     * Text colour mode for items over a custom wallpaper. It is stored under color_light outside
     * mock space and color_light_fake inside it.
     */
    private boolean isLightColor;
    /**
     * Last package name typed into the find-lost-app dialog, lowercased. The next dialog is
     * prefilled with it.
     */
    private String findPackageName;
    private SafeBoxActivity activity;
    private boolean hasWallpaper;
    /**
     * Becomes true once root status is known, either immediately in initView or later via
     * onRootChecked. Until then ensureRootReady refuses every privileged action.
     */
    private boolean rootChecked;
    private boolean rootGranted;
    private WrapContentGridLayoutManager layoutManager;
    private MaterialSearchView searchView;
    private MaterialSearchView.OnQueryTextListener queryListener;
    private MaterialSearchView.SearchViewListener searchViewListener;
    /**
     * Adapter position of the last tapped item. HideAppChangedEvent and the remove branch of
     * onAppUnhideResult act on this position.
     */
    private int clickedPosition;
    /**
     * Holds the list passed to showHideApps, which is the set that search filters. searchResults
     * is a reused buffer that is cleared on every keystroke.
     */
    private List<HideApp> allApps = new ArrayList<>();
    private List<HideApp> searchResults = new ArrayList<>();

    private boolean isFingerprintUnlockAllowed() {
        // Defaults to false, so fingerprint unlock in mock space has to be switched on explicitly.
        // onResume and onPause both check this preference.
        return VaultPrefs.getBoolean("allow_fingerprint_unlock_fake", false);
    }

    private boolean isRootUnavailable() {
        // True only when root was not granted and this app is not the device owner. For example,
        // with no root but device-owner status it returns false and actions are allowed.
        return !rootGranted && !DeviceAdminHelper.isThisAppAdminOwner(getActivity());
    }

    private boolean isDeviceOwnerModeActive() {
        // Treats page index 1 of the hosting activity as device-owner mode. onCreateOptionsMenu
        // uses it to decide whether to inflate the menu outside mock space.
        return 1 == activity.getCurrentPage();
    }

    private void initSearchView() {
        // Only builds the two listeners here. setupSearchListeners attaches them on each onResume.
        activity = (SafeBoxActivity) getActivity();
        searchView = activity.findViewById(R.id.search_view);

        queryListener = new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                LogUtils.d("query: " + query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                LogUtils.d("newText: " + newText);
                // An empty query puts the full list back instead of filtering.
                if (TextUtils.isEmpty(newText)) {
                    adapter.setNewData(allApps);
                } else {
                    searchResults.clear();
                    for (HideApp app : allApps) {
                        // An entry matches when its name contains the query (case-sensitive) or
                        // when the lowercased query contains the lowercased rank letter. For
                        // example, the query "ca" matches an app whose rank letter is "C" even if
                        // its name lacks "ca". Null entries are skipped.
                        if (app != null && (app.getAppName().contains(newText) ||
                                newText.toLowerCase().contains(app.getRankLetter().toLowerCase()))) {
                            searchResults.add(app);
                        }
                    }
                    adapter.setNewData(searchResults);
                }
                return false;
            }
        };

        searchViewListener = new MaterialSearchView.SearchViewListener() {

            @Override
            public void onSearchViewClosed() {
                LogUtils.trace();
                mFabBtn.show();
                // Resets the adapter only if the shown list differs in size from the full one,
                // which avoids rebinding when nothing was filtered out.
                if (adapter.getData().size() != allApps.size()) {
                    adapter.setNewData(allApps);
                }
            }

            @Override
            public void onSearchViewShown() {
                LogUtils.trace();
                mFabBtn.hide();
            }
        };
    }

    private void setFingerprintCallback() {
        // A failed match sends the user to the home screen unless fingerprint_incorrect_go_home is
        // false (the default is true). The lock and error callbacks clear isProcessing so the next
        // onResume starts again, and a success unlocks through onUnlockSuccess.
        fingerprintHelper.authenticate(6, new ErrorHandling.FingerprintCallback() {

            @Override
            public void onFingerprintFailed(int remainChancesTimes) {
                LogUtils.e("指纹不匹配，剩余尝试次数: " + remainChancesTimes);
                if (VaultPrefs.getBoolean("fingerprint_incorrect_go_home", true)) {
                    AppUtils.goToHome(getActivity());
                }
            }

            @Override
            public void onDeviceLocked() {
                LogUtils.w("Device Locked!");
                isProcessing = false;
            }

            @Override
            public void onFingerprintError(boolean isDeviceLocked) {
                LogUtils.w("验证指纹错误次数达到上限或者API报错停止了验证 , isDeviceLocked: " + isDeviceLocked);
                isProcessing = false;
            }

            @Override
            public void onFingerprintSuccess() {
                LogUtils.i("验证指纹成功");
                onUnlockSuccess();
            }
        });
    }

    private void initScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down hides the FAB and scrolling up shows it again. While search is
                // open it stays hidden, matching onSearchViewShown.
                if (dy > 0 && mFabBtn.getVisibility() == View.VISIBLE) {
                    mFabBtn.hide();
                } else if (dy < 0 && mFabBtn.getVisibility() != View.VISIBLE) {
                    if (searchView.isSearchOpen()) {
                        return;
                    }
                    mFabBtn.show();
                }
            }

        });
    }

    private void showUnhideAllDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(getActivity());
        builder.setTitle(R.string.unhide_all);
        builder.setMessage(R.string.unhide_all_msg);
        builder.setPositiveButton(R.string.sure, this::onUnhideAllConfirm);
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }

    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        // Four columns. The item and scroll listeners are attached only after the adapter and
        // layout manager are set.
        int spanCount = 4; // column count
        layoutManager = new WrapContentGridLayoutManager(getActivity(), spanCount);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        initItemListeners();
        initScrollListener();
    }

    private void showNoRootDialog(int msgId) {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(getActivity());
        builder.setTitle(R.string.no_root_permission);
        builder.setMessage(msgId);
        builder.setPositiveButton(R.string.view_tutorial, this::onViewTutorialConfirm);
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }

    private void initItemListeners() {
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemLongClickListener(this::onItemLongClick);
    }

    private void showCustomPictureTip() {
        // Once the user has picked "no tip", later requests go straight to the album without the
        // memory warning.
        if (VaultPrefs.getBoolean("custom_picture_app_not_need_prompt", false)) {
            openLocalAlbum();
        } else {
            MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(getActivity());
            builder.setTitle(R.string.warm_tip);
            builder.setMessage(R.string.custom_picture_out_of_memory);
            builder.setPositiveButton(R.string.roger, this::onOpenAlbumConfirm);
            builder.setNegativeButton(R.string.no_tip, this::onCustomPictureConfirm);
            builder.create().show();
        }
    }

    /** Errors of the fingerprint service (through AppHideSortModeErrorHandler) are only logged. */
    static void onFingerprintError(Throwable th) {
        LogUtils.e(th.toString());
    }

    private void startFingerprintVerify() {
        // The helper is created and initialised only once. Errors from the service go to
        // AppHideSortModeErrorHandler, which only logs them.
        if (fingerprintHelper == null) {
            fingerprintHelper = new FingerprintHelper(getActivity());
            fingerprintHelper.setAutoRetry(true);
            fingerprintHelper.setCallback(AppHideSortModeErrorHandler.INSTANCE);
            fingerprintHelper.init();
        }
        // Without hardware or enrolled fingerprints, it returns before touching isProcessing, so
        // nothing is listening.
        if (!fingerprintHelper.isHardwareDetected()) {
            LogUtils.w("Fingerprint hardware is not enable");
            return;
        }
        if (!fingerprintHelper.hasEnrolledFingerprints()) {
            LogUtils.w("Fingerprint not recorded");
            return;
        }
        if (isProcessing) {
            fingerprintHelper.startListening();
            return;
        }

        // Set before the enabled check, so after this point later calls take the startListening
        // branch until a callback clears the flag.
        isProcessing = true;

        if (!fingerprintHelper.isFingerprintEnabled()) {
            LogUtils.w("isFingerprintEnable: false");
            return;
        }

        // Cancels any current listening before a new authenticate call.
        fingerprintHelper.cancel();
        setFingerprintCallback();
    }

    private void showShortcutTip(HideApp app) {
        // Both dialog buttons add the shortcut. "No tip" also stores the preference so this prompt
        // is skipped next time. The dialog cannot be cancelled, so the user must choose one of the
        // two buttons.
        if (VaultPrefs.getBoolean("shortcut_permission_not_need_prompt", false)) {
            addShortcut(app);
        } else {
            MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(getActivity());
            builder.setTitle(R.string.tip);
            builder.setMessage(getString(R.string.need_shortcut_permission, app.getAppName()));
            builder.setPositiveButton(R.string.roger,
                    (popupView, position) -> onShortcutRogerClicked(app, popupView, position));
            builder.setNegativeButton(R.string.no_tip,
                    (popupView, position) -> onShortcutConfirm(app, popupView, position));
            builder.setCancelable(false);
            builder.create().show();
        }
    }

    private void hideAllApps() {
        // Set here on the main thread before subscribing, so a menu tap arriving before the IO
        // work starts is already refused.
        isBatchProcessing = true;
        Observable.<Integer>create(this::hideAppsOnSubscribe)
                .subscribeOn(SchedulerUtils.getIoScheduler()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // A positive count posts RefreshAppsEvent, which reloads the list through
                        // loadHideApps. Zero means nothing needed hiding.
                        if (integer > 0) {
                            MessageUtils.showMessage(getString(R.string.hide_apps_success, integer));
                            EventBus.getDefault().post(new RefreshAppsEvent());
                        } else {
                            MessageUtils.showMessage(getString(R.string.no_found_hide_app));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isBatchProcessing = false;
                        LogUtils.e(e.toString());
                        ToastUtils.showLong(getString(R.string.error_msg, e.toString()));
                    }

                    @Override
                    public void onComplete() {
                        isBatchProcessing = false;
                    }
                });
    }

    private boolean ensureRootReady() {
        // Until the root check has answered, only a snackbar is shown, even if root would later
        // turn out to be available.
        if (!rootChecked) {
            MessageUtils.showSnackbar(getActivity(), mRecyclerView, getString(R.string.confirming_root));
            return false;
        }

        if (isRootUnavailable()) {
            showNoRootDialog(R.string.no_root_permission_msg);
            return false;
        }

        return true;
    }

    private void showFindWayDialog() {
        String[] items = new String[]{
                getString(R.string.app_list),
                getString(R.string.input_package_name)
        };
        XMenuDialog.XMenuDialogBuilder builder = new XMenuDialog.XMenuDialogBuilder(getActivity());
        builder.setTitle(R.string.find_way);
        builder.setItems(items);
        // Selecting an item calls onFindWaySelected: index 0 opens the app list, and any other
        // index opens the package-name dialog.
        builder.setItemListener(0, this::onFindWaySelected);
        builder.setPositiveText(getString(R.string.sure));
        builder.show();
    }

    private void showTipDialog(String msg, boolean cancelable) {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(getActivity());
        builder.setTitle(R.string.tip);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.sure, null);
        builder.setCancelable(cancelable);
        builder.create().show();
    }

    private void openLocalAlbum() {
        Intent intent = new Intent(getActivity(), LocalAlbumActivity.class);
        // The extra key tells the album which wallpaper, mock space or normal, the chosen picture
        // is for.
        intent.putExtra(activity.isMockSpace ? "extra_choose_app_hide_black_hole_wallpaper"
                : "extra_choose_app_hide_wallpaper", true);
        startActivity(intent);
    }

    private void bindFindConfirm(TextInputEditText etPackageName, MessageDialog dialog) {
        // Replaces the positive button's listener after the dialog has been built. onFindConfirm
        // dismisses the dialog itself, and only when a name was entered.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(v -> onFindConfirm(etPackageName, dialog, v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_hide_sort_mode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Registered here and unregistered in onDestroy, so events keep arriving while the view is
        // torn down and recreated.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu exists only in mock space or in device-owner mode. It relies on initView having
        // already set activity and searchView.
        if (activity.isMockSpace || isDeviceOwnerModeActive()) {
            LogUtils.trace();
            inflater.inflate(R.menu.menu_hide_app_sort_mode, menu);
            MenuItem item = menu.findItem(R.id.action_search);
            searchView.setMenuItem(item);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The FAB tint comes from the stored accent_color, falling back to colorAccent.
        mFabBtn.setBackgroundTintList(ColorStateList.valueOf(VaultPrefs.getInt("accent_color",
                getResources().getColor(R.color.colorAccent))));
        // Skipped if the presenter has not been injected yet.
        if (hideAppPresenter != null) {
            hideAppPresenter.loadHideApps(activity.isMockSpace);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // region EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToggleState2 e) {
        // Recomputes per-item state and rebinds all items.
        adapter.refreshItemStates();
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HideAppChangedEvent e) {
        // Assumes the event concerns the last tapped item and copies only its hidden flag. The
        // item's name view is then restyled by the adapter.
        HideApp hideApp = (HideApp) adapter.getItem(clickedPosition);
        if (hideApp != null) {
            hideApp.setIsHided(e.getHideApp().isHided());
        }
        TextView nameTv = (TextView) adapter.getViewByPosition(mRecyclerView, clickedPosition, R.id.name_tv);
        adapter.updateItemState(hideApp, nameTv);
    }

    /**
     * No thread mode is given, so EventBus delivers this on the posting thread.
     */
    @Subscribe
    public void onEvent(AccountChangedEvent e) {
        hideAppPresenter.loadHideApps(activity.isMockSpace);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshAppsEvent e) {
        hideAppPresenter.loadHideApps(activity.isMockSpace);
    }

    @Subscribe
    public void onEvent(ThemeColorEvent e) {
        if (mFabBtn != null) {
            mFabBtn.setBackgroundTintList(ColorStateList.valueOf(e.getColor()));
        }
        adapter.refreshItemColors();
        hideAppPresenter.loadHideApps(activity.isMockSpace);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResetSettingsEvent e) {
        restoreDefaultBackground();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BlackHoleWallpaperEvent e) {
        if (!activity.isMockSpace) {
            return;
        }

        Bitmap blurredBitmap = AppUtils.getBlurredBlackHoleBitmap(mBackground);
        // Blurs the current background with radius 24 and passes the result to
        // onBlackHoleWallpaperChanged, which picks the text colour.
        hasWallpaper = true;
        WallpaperOption.Builder option = new WallpaperOption.Builder(blurredBitmap);
        option.setBlurRadius(24);
        option.apply(this::onBlackHoleWallpaperChanged);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppHideWallpaperEvent e) {
        if (activity.isMockSpace) {
            return;
        }

        Bitmap blurredBitmap = AppUtils.getBlurredBitmap(mBackground);
        hasWallpaper = true;
        WallpaperOption.Builder option = new WallpaperOption.Builder(blurredBitmap);
        option.setBlurRadius(24);
        option.apply(this::onAppHideWallpaperChanged);
    }
    // endregion

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.hide_all:
                // If root is not ready, it returns to super early. A running batch makes the tap
                // do nothing.
                if (!ensureRootReady()) {
                    return super.onOptionsItemSelected(item);
                }
                if (isBatchProcessing) {
                    break;
                }
                hideAllApps();
                break;
            case R.id.one_key_unhide_all:
                if (!ensureRootReady()) {
                    return super.onOptionsItemSelected(item);
                }

                if (isBatchProcessing) {
                    break;
                }
                unhideAllApps();
                break;
            case R.id.text_color:
                if (!hasWallpaper) {
                    MessageUtils.showMessage(getString(R.string.no_set_custom_wallpaper));
                    break;
                }
                // Only possible with a custom wallpaper. The toggled value is stored under the key
                // for the current space.
                isLightColor = !isLightColor;
                String key = activity.isMockSpace ?
                        "color_light_fake" : "color_light";
                VaultPrefs.saveBoolean(key, isLightColor);

                adapter.setLightColor(isLightColor);
                adapter.setEmptyView(isLightColor ? R.layout.empty_view_app_hide_black
                        : R.layout.empty_view_app_hide_white, (ViewGroup) mRecyclerView.getParent());
                adapter.notifyDataSetChanged();

                // force call onPrepareOptionsMenu method
                getActivity().invalidateOptionsMenu();
                break;
            case R.id.default_wallpaper:
                if (activity.isMockSpace) {
                    // Type 0 already means the default background, so nothing happens. Otherwise
                    // the type is reset and the view restored.
                    if (VaultPrefs.getInt("app_hide_black_hole_wallpaper_type", 0) == 0) {
                        break;
                    }
                    VaultPrefs.saveInt("app_hide_black_hole_wallpaper_type", 0);
                } else {
                    if (VaultPrefs.getInt("app_hide_wallpaper_type", 0) == 0) {
                        break;
                    }
                    VaultPrefs.saveInt("app_hide_wallpaper_type", 0);
                }
                restoreDefaultBackground();
                break;
            case R.id.custom_wallpaper:
                // Custom pictures are refused in mock space, and free users stop here as well.
                if (activity.isMockSpace) {
                    ToastUtils.show(getString(R.string.login_first));
                    break;
                }
                if (activity.isFreeUser()) break;

                showCustomPictureTip();
                break;
            case R.id.find_lost_app:
                if (!ensureRootReady()) {
                    return super.onOptionsItemSelected(item);
                }
                showFindWayDialog();
                return true;
            case R.id.copy_cmd:
                // Copies the adb device-owner command built by getDeviceOwnerCommand.
                String command = getDeviceOwnerCommand();
                AppUtils.copyToClipboard(command);
                MessageUtils.showMessage(getString(R.string.copy_success));
                break;
            case R.id.help:
                openTutorialPage(getString(R.string.tutorial));
                return true;

            case R.id.app_sort:
                Intent intent = new Intent(getActivity(), SortAppHideActivity.class);
                intent.putExtra("extra_mock_space_premium", activity.isMockSpace);
                startActivity(intent);
                break;

            case R.id.unhide_all:
                if (!ensureRootReady()) {
                    return super.onOptionsItemSelected(item);
                }
                // With an empty list there is nothing to unhide, so the confirmation dialog is not
                // shown.
                if (adapter.getData().size() < 1) {
                    MessageUtils.showMessage(getString(R.string.no_app));
                    return true;
                }
                showUnhideAllDialog();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: listening is stopped only under the same condition that started it.
        if (activity.isMockSpace && isFingerprintUnlockAllowed()) {
            if (fingerprintHelper != null) fingerprintHelper.cancel();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Titles the text-colour item from the current isLightColor. The toggling paths call
        // invalidateOptionsMenu so this runs again.
        MenuItem item = menu.findItem(R.id.text_color);
        if (item != null) {
            if (isLightColor) {
                item.setTitle(R.string.light_color);
            } else {
                item.setTitle(R.string.dark_color);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (activity.isMockSpace && isFingerprintUnlockAllowed()) {
            startFingerprintVerify();
        }
        // Listeners are reattached on every resume. The search view is initialised first if this
        // runs before initView set it.
        setupSearchListeners();
    }

    @OnClick(R.id.fab_btn)
    public void onViewClicked() {
        // Adding apps also needs root or device owner. The mock-space flag tells the add screen
        // which app set to write into.
        if (!ensureRootReady()) {
            return;
        }

        Intent intent = new Intent(getActivity(), AddHideAppActivity.class);
        intent.putExtra("extra_mock_space_premium", activity.isMockSpace);
        startActivity(intent);
    }

    @Override
    public void initParams() {
        // Hands the presenter injected by initInjector to the base class and attaches this view to
        // it.
        mPresenter = hideAppPresenter;
        mPresenter.attachView(this);
    }

    @Override
    public void initInjector() {
        permissionHelper.inject(this);
    }

    @Override
    public void initView(View view) {
        // The recycler is set up before anything else reads the adapter.
        initRecyclerView();
        activity = (SafeBoxActivity) getActivity();
        rootGranted = CommandUtils.hasRootPermission();

        // Without root or device owner, the presenter checks root and answers through
        // onRootChecked. Otherwise status is known immediately.
        if (isRootUnavailable()) {
            hideAppPresenter.checkRoot();
        } else {
            rootChecked = true;
        }
        // Get wallpaper type
        int type = 0;
        int fakeType = 0;
        if (activity.isMockSpace) {
            // Only a stored type of 2 counts as a custom wallpaper and is mapped to 1. Every other
            // stored value gives 0. For example, a stored 2 outside mock space gives type 1,
            // hasWallpaper true, and the colour read from color_light.
            fakeType = VaultPrefs.getInt("app_hide_black_hole_wallpaper_type", 0) == 2 ? 1 : 0;
        } else {
            type = VaultPrefs.getInt("app_hide_wallpaper_type", 0) == 2 ? 1 : 0;
        }

        hasWallpaper = type != 0 || fakeType != 0;
        // Get wallpaper color
        isLightColor = (0 != fakeType && VaultPrefs.getBoolean("color_light_fake", false))
                || (0 != type && VaultPrefs.getBoolean("color_light", false));

        adapter.setHeader(hasWallpaper);
        adapter.setLightColor(isLightColor);
        if (type != 0) {
            // Progress text is black on light mode and white otherwise, so it stays readable over
            // the wallpaper.
            mProgressMsgTv.setTextColor(isLightColor ? mTextColorBlack : Color.WHITE);
            AppUtils.applyHiddenWallpaper(mBackground);
        } else if (fakeType != 0) {
            mProgressMsgTv.setTextColor(isLightColor ? mTextColorBlack : Color.WHITE);
            AppUtils.applyHiddenBlackHoleWallpaper(mBackground);
        }

        // Runs last, after activity has been set above.
        initSearchView();
    }

    @Override
    public void hideLoading() {
        mProgressGroup.setVisibility(View.GONE);
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void showError(String msg) {
        // Hides the progress group before showing the message, so a failed operation does not
        // leave the spinner up.
        hideProgress();
        ToastUtils.showLong(msg);
    }

    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        HideApp item;
        try {
            // getItem can throw for a stale position, so the item is looked up defensively.
            item = (HideApp) adapter.getItem(position);
        } catch (Exception e) {
            LogUtils.e(e.toString());
            return false;
        }
        if (null == item) {
            return false;
        }
        LogUtils.d("position: " + position + " ,item：" + item.toString());

        // Returns true even when refusing, so the long press is consumed and no click follows it.
        if (!ensureRootReady()) {
            return true;
        }

        // The position and hidden state are recorded before the menu opens, because the presenter
        // callbacks read them later.
        clickedPosition = position;
        clickedAppHidden = item.isHided();
        showHideAppDialog(item);

        return true;
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HideApp item;
        try {
            item = (HideApp) adapter.getItem(position);
        } catch (Exception e) {
            LogUtils.e(e.toString());
            return;
        }
        if (null == item) {
            return;
        }
        LogUtils.d("position: " + position + " ,item：" + item.toString());

        if (!ensureRootReady()) {
            return;
        }

        clickedPosition = position;
        clickedAppHidden = item.isHided();
        // doWhat 0 means unhide if needed and then launch. onAppUnhideResult starts the app, and
        // getOperateTitleRes shows progress only when the app was hidden.
        hideAppPresenter.operateApp(item, 0);
    }

    @Override
    public void showHideApps(List<HideApp> hideApps) {
        // Keeps the presenter's list itself as the search source.
        allApps = hideApps;
        adapter.setNewData(hideApps);

        // With a wallpaper, the empty view colour follows isLightColor. Otherwise the plain empty
        // view is used.
        if (hasWallpaper) {
            adapter.setEmptyView(isLightColor ? R.layout.empty_view_app_hide_black
                    : R.layout.empty_view_app_hide_white, (ViewGroup) mRecyclerView.getParent());
        } else {
            adapter.setEmptyView(R.layout.empty_view_app_hide, (ViewGroup) mRecyclerView.getParent());
        }
        // The FAB may have been hidden by scrolling or search, so a fresh list brings it back.
        if (mFabBtn != null && mFabBtn.getVisibility() != View.VISIBLE) {
            mFabBtn.show();
        }
    }

    @Override
    public void onAppUnhideResult(boolean success, int doWhat, String packageName) {
        hideProgress();

        if (success) {
            // doWhat 2 removes the item. If the removed item was last and the one before it is
            // null, or both neighbours are null, the list is reloaded. For example, in a list
            // [null, A] with A at position 1 removed, the size becomes 1 and item 0 is null, so it
            // reloads. Any exception also reloads.
            if (2 == doWhat) {
                try {
                    adapter.remove(clickedPosition);
                    if (adapter.getData().size() == clickedPosition && adapter.getItem(clickedPosition - 1) == null) {
                        hideAppPresenter.loadHideApps(activity.isMockSpace);
                    } else if (adapter.getItem(clickedPosition - 1) == null && adapter.getItem(clickedPosition) == null) {
                        hideAppPresenter.loadHideApps(activity.isMockSpace);
                    }
                } catch (Exception e) {
                    LogUtils.error();
                    hideAppPresenter.loadHideApps(activity.isMockSpace);
                }
                if (mFabBtn != null && mFabBtn.getVisibility() != View.VISIBLE) {
                    mFabBtn.show();
                }
                return;
            }

            if (0 == doWhat || 1 == doWhat) {
                // The screen-off rehide hint is shown while the counter is at most 5, which is six
                // times (counts 0 to 5), and then stops once it reaches 6. If auto_hide_condition
                // is not 1, the counter jumps straight to 6 and no hint is shown.
                if (clickedAppHidden) {
                    int times = VaultPrefs.getInt("rehide_app_mechanism_screen_off_prompt_times", 0);
                    if (times <= 5) {
                        if (1 == VaultPrefs.getInt("auto_hide_condition", 1)) {
                            ToastUtils.showLong(getString(R.string.screen_off_rehide_app));
                            VaultPrefs.saveInt("rehide_app_mechanism_screen_off_prompt_times", times + 1);
                        } else {
                            VaultPrefs.saveInt("rehide_app_mechanism_screen_off_prompt_times", 6);
                        }
                    }
                }
            }
            // Only doWhat 0 goes on to launch the app. Toggling (1) ends here.
            if (0 != doWhat) {
                return;
            }

            try {
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                // An app without a launcher intent gets an explanatory dialog instead of a launch.
                if (intent == null) {
                    MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(getActivity());
                    builder.setTitle(R.string.tip);
                    builder.setMessage(R.string.open_app_failed_msg);
                    builder.setPositiveButton(R.string.sure, null);
                    builder.create().show();
                    return;
                }
                startActivity(intent);
            } catch (Exception e) {
                LogUtils.e(e.toString());
                MessageUtils.showLongSnackbar(getActivity(), mRecyclerView, getString(R.string.start_app_failed, e.toString()));
            }
        } else {
            // Any failed single operation is presented as a missing-root problem and offers the
            // tutorial.
            showNoRootDialog(R.string.unhide_app_failed);
        }
    }

    @Override
    public void onUnhideAllResult(int count) {
        hideProgress();
        // A count of zero only hides the progress group. It neither reloads nor shows a message.
        if (count > 0) {
            hideAppPresenter.loadHideApps(activity.isMockSpace);
            MessageUtils.showMessage(getString(R.string.unhide_apps_success, count));
        }
    }

    @Override
    public void onOperateStart(int doWhat) {
        int titleId = getOperateTitleRes(doWhat);
        // A result of -1 means no progress UI, for example when launching an app that was already
        // visible.
        if (-1 == titleId) {
            return;
        }
        showProgress(getString(titleId));
    }

    @Override
    public void onFindLostAppResult(boolean success) {
        hideProgress();
        if (success) {
            showTipDialog(getString(R.string.find_lost_app_success), false);
        } else {
            showTipDialog(getString(R.string.find_lost_app_failed), true);
        }
    }

    @Override
    public void onProcessing() {
        showProgress(getString(R.string.processing));
    }

    @Override
    public void onRootChecked(boolean rootChecked) {
        // The parameter carries the root-granted result. Receiving any answer marks root as
        // checked.
        this.rootChecked = true;
        this.rootGranted = rootChecked;
    }

    public boolean onFindWaySelected(XMenuDialog dialog, View itemView, int which, CharSequence text) {
        LogUtils.d("which: " + which + " ,text: " + text);
        if (0 == which) {
            startActivity(new Intent(getActivity(), LostAppsActivity.class));
        } else {
            showFindLostAppDialog();
        }
        return true;
    }

    /**
     * Target of the pinned-shortcut success callback in addPinnedShortcut. It only logs the
     * callback.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.i("onReceive: ");
        }
    }

    protected void showFindLostAppDialog() {
        View customView = getActivity().getLayoutInflater().inflate(R.layout.dialog_find_lost_app, null);
        TextInputEditText etPackageName = customView.findViewById(R.id.app_package_name_et);
        // Prefills and selects the previous entry so it can be overwritten in one step.
        if (!TextUtils.isEmpty(findPackageName)) {
            etPackageName.setText(findPackageName);
            etPackageName.selectAll();
        }
        MessageDialog dialog = buildFindLostAppDialog(customView);
        bindFindConfirm(etPackageName, dialog);
        KeyboardUtils.showKeyboard(etPackageName);
    }

    protected void showHideAppDialog(HideApp app) {
        XMenuDialog.XMenuDialogBuilder builder = new XMenuDialog.XMenuDialogBuilder(getActivity());
        builder.setTitle(app.getAppName());
        // The item index is passed as which. Its meaning depends on the array order chosen by
        // getOperateItems.
        builder.setItems(getOperateItems(app));
        builder.setItemListener(0,
                (dialog, itemView, which, text) -> onHideAppOptionSelected(app, dialog, itemView, which, text));
        builder.setPositiveText(getString(R.string.sure));
        builder.setNegativeText(getString(R.string.cancel));
        builder.show();
    }

    protected void onUnlockSuccess() {
        // Clears the "unlock" flag. If exit_app was set, that flag is cleared and the splash
        // screen restarts with the fake-unlock extra. Otherwise UnlockEvent is posted and the
        // entry screen opens. The hosting activity finishes in both cases.
        VaultPrefs.saveBoolean("unlock", false);
        if (VaultPrefs.getBoolean("exit_app", false)) {
            VaultPrefs.saveBoolean("exit_app", false);
            Intent intent = new Intent(getActivity(), SplashActivity.class);
            intent.putExtra("extra_fake_unlock", true);
            startActivity(intent);
        } else {
            EventBus.getDefault().post(new UnlockEvent());
            LockScreenLauncher.openEntryScreen(getActivity());
        }
        getActivity().finish();
    }

    private MessageDialog buildFindLostAppDialog(View customView) {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(getActivity());
        builder.setTitle(R.string.find_lost_app);
        builder.setCustomView(customView);
        builder.setPositiveButton(R.string.sure, null);
        builder.setNegativeButton(R.string.cancel, null);
        // Shown here, before bindFindConfirm replaces the positive button's listener, with no
        // listener of its own.
        MessageDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    private void setupSearchListeners() {
        // Guards the case where onResume runs before initView created the search view.
        if (searchView == null) {
            initSearchView();
        }
        searchView.setOnQueryTextListener(queryListener);
        searchView.setOnSearchViewListener(searchViewListener);
    }

    private void openTutorialPage(String title) {
        // Passes two tutorial page addresses and the mock-space flag, and AppUtils picks which
        // page to open.
        AppUtils.openWebPage(getActivity(), title,
                "https://docs.example/device-owner-setup-zh.md",
                "https://docs.example/device-owner-setup-en.md",
                activity.isMockSpace);
    }

    private void restoreDefaultBackground() {
        // Puts back the plain background and drops the header and the light or dark empty view, so
        // the state matches hasWallpaper being false.
        mBackground.setBackgroundColor(getActivity().getResources().getColor(R.color.container_background));
        hasWallpaper = false;

        adapter.setHeader(false);
        adapter.setEmptyView(R.layout.empty_view_app_hide, (ViewGroup) mRecyclerView.getParent());
        adapter.notifyDataSetChanged();
    }

    private String[] getOperateItems(HideApp app) {
        String[] items;
        // Hidden and visible apps get different arrays. Indexes 3 and 4 must stay the shortcut and
        // app-settings entries for onHideAppOptionSelected.
        if (!app.isHided()) {
            items = getResources().getStringArray(R.array.operate_hide_app_sort_mode);
        } else {
            items = getResources().getStringArray(R.array.operate_unhide_app_sort_mode);
        }
        return items;
    }

    private void addShortcut(HideApp app) {
        // API 26 and above use ShortcutManager pinning, and older versions use the launcher
        // install broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            addPinnedShortcut(app);
        } else {
            sendInstallShortcutBroadcast(app);
        }
    }

    private int getOperateTitleRes(int doWhat) {
        // 0 is launch, 1 is toggle hide, 2 is unhide and remove. Launch and remove show progress
        // only when the app was hidden, and toggle picks its title from the current state.
        if (doWhat == 0) {
            return clickedAppHidden ? R.string.unhiding_and_starting : -1;
        } else if (doWhat == 1) {
            return clickedAppHidden ? R.string.unhiding : R.string.hiding_app;
        } else if (doWhat == 2) {
            return clickedAppHidden ? R.string.unhiding_and_removing : -1;
        } else {
            return -1;
        }
    }

    private void unhideAllApps() {
        // Same flow as hideAllApps, using unhideAppsOnSubscribe and a different success message.
        isBatchProcessing = true;
        Observable.<Integer>create(this::unhideAppsOnSubscribe)
                .subscribeOn(SchedulerUtils.getIoScheduler()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (integer > 0) {
                            MessageUtils.showMessage(getString(R.string.one_key_unhide_apps_success, integer));
                            EventBus.getDefault().post(new RefreshAppsEvent());
                        } else {
                            MessageUtils.showMessage(getString(R.string.no_found_hide_app));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isBatchProcessing = false;
                        LogUtils.e(e.toString());
                        ToastUtils.showLong(getString(R.string.error_msg, e.toString()));
                    }

                    @Override
                    public void onComplete() {
                        isBatchProcessing = false;
                    }
                });
    }

    private String getDeviceOwnerCommand() {
        // Builds the adb command that makes this package's receiver the device owner, for the user
        // to copy and run from a computer.
        return ".\\adb shell dpm set-device-owner " + activity.getPackageName()
                + "/com.zalvatra.anzenbokusu.receiver.DPMReceiver";
    }

    private void sendInstallShortcutBroadcast(HideApp app) {
        Intent addShortCutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // Asks the launcher not to create a duplicate shortcut with the same name.
        addShortCutIntent.putExtra("duplicate", false);

        addShortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, app.getAppName());
        // The icon is decoded from the bytes stored with the entry.
        Bitmap bitmap = BitmapFactory.decodeByteArray(app.getIcon(), 0, app.getIcon().length);
        if (VaultPrefs.getBoolean("shortcut_mark", true)) {
            // Add mark on icon
            Bitmap discountBitmap = ImageUtils.addShortcutMark(bitmap, "", false);
            if (discountBitmap == null) {
                discountBitmap = bitmap;
            }
            try {
                addShortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, discountBitmap);
            } catch (Exception e) {
                addShortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, bitmap);
            }
        } else {
            addShortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, bitmap);
        }
        // This self-reference is overwritten below, so the final shortcut launches
        // ShortCutActivity with the package name.
        addShortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, addShortCutIntent);

        Intent intent2 = new Intent(Intent.ACTION_MAIN);
        intent2.setClass(getActivity(), ShortCutActivity.class);
        intent2.addCategory(Intent.CATEGORY_LAUNCHER);
        intent2.putExtra("extra_package_name", app.getPackageName());
        addShortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent2);
        getActivity().sendBroadcast(addShortCutIntent);
    }

    private void addPinnedShortcut(HideApp app) {
        try {
            ShortcutManager shortcutManager = (ShortcutManager) getActivity().getSystemService(Context.SHORTCUT_SERVICE);
            // if launcher does not support pinned shortcuts
            if (shortcutManager == null || !shortcutManager.isRequestPinShortcutSupported()) {
                return;
            }

            Intent intent2 = new Intent(getActivity(), ShortCutActivity.class);
            intent2.putExtra("extra_package_name", app.getPackageName());
            intent2.setAction(Intent.ACTION_VIEW);
            Bitmap bitmap = BitmapFactory.decodeByteArray(app.getIcon(), 0, app.getIcon().length);

            // Uses the entry id as the shortcut id, so requests for the same app reuse one id.
            ShortcutInfo pinShortcutInfo = new ShortcutInfo.Builder(getActivity(), String.valueOf(app.getId()))
                    .setIcon(Icon.createWithBitmap(bitmap))
                    .setShortLabel(app.getAppName())
                    .setIntent(intent2)
                    .build();
            Intent pinnedShortcutCallbackIntent =
                    new Intent(getActivity(), MyReceiver.class);
            // Request code 0 with FLAG_UPDATE_CURRENT, so each request updates one shared
            // PendingIntent to MyReceiver.
            PendingIntent successCallback = PendingIntent.getBroadcast(getActivity(), /* request code */ 0,
                    pinnedShortcutCallbackIntent, /* flags */ PendingIntent.FLAG_UPDATE_CURRENT);
            shortcutManager.requestPinShortcut(pinShortcutInfo, successCallback.getIntentSender());
        } catch (Exception e) {
            LogUtils.e(e.toString());
            // Any failure shows the error along with a hint to reinstall and retry.
            ToastUtils.showLong(getString(R.string.error_msg, e.toString() + getString(R.string.uninstall_reinstall_retry)));
        }
    }

    /**
     * Black hole wallpaper changed.
     */
    public void onBlackHoleWallpaperChanged(WallpaperOption wallpaperOption) {
        if (wallpaperOption != null) {
            WallpaperOption.Config config = wallpaperOption.getConfig();
            // A colour judged dark sets isLightColor to true. A null option or config sets it to
            // false. The result is stored under color_light_fake.
            isLightColor = config != null && AppUtils.isDarkColor(config.getColor());
        } else {
            isLightColor = false;
        }
        VaultPrefs.saveBoolean("color_light_fake", isLightColor);

        // Turns the header on and rebinds with the matching empty view, then invalidates the menu
        // so the text-colour title updates.
        adapter.setHeader(true);
        adapter.setLightColor(isLightColor);
        adapter.setEmptyView(isLightColor ? R.layout.empty_view_app_hide_black
                : R.layout.empty_view_app_hide_white, (ViewGroup) mRecyclerView.getParent());
        adapter.notifyDataSetChanged();

        // force call onPrepareOptionsMenu method
        getActivity().invalidateOptionsMenu();
    }

    /**
     * AppHide Wallpaper changed.
     */
    public void onAppHideWallpaperChanged(WallpaperOption wallpaperOption) {
        if (wallpaperOption != null) {
            WallpaperOption.Config config = wallpaperOption.getConfig();
            // Same colour rule as the mock-space version, but stored under color_light for the
            // normal space.
            isLightColor = config != null && AppUtils.isDarkColor(config.getColor());
        } else {
            isLightColor = false;
        }
        VaultPrefs.saveBoolean("color_light", isLightColor);

        adapter.setHeader(true);
        adapter.setLightColor(isLightColor);
        adapter.setEmptyView(isLightColor ? R.layout.empty_view_app_hide_black
                : R.layout.empty_view_app_hide_white, (ViewGroup) mRecyclerView.getParent());
        adapter.notifyDataSetChanged();

        // force call onPrepareOptionsMenu method
        getActivity().invalidateOptionsMenu();
    }

    public boolean onHideAppOptionSelected(HideApp app, XMenuDialog dialog, View itemView, int which, CharSequence text) {
        LogUtils.d("which: " + which + " ,text: " + text);
        // 3 adds a shortcut and 4 opens system app details. Any other index goes to operateApp as
        // doWhat, so the array order must match getOperateTitleRes.
        if (3 == which) {
            showShortcutTip(app);
        } else if (4 == which) {
            // Without device-owner status, a hidden app must be unhidden before its settings page
            // can be opened.
            if (!DeviceAdminHelper.isThisAppAdminOwner(getActivity()) && app.isHided()) {
                MessageUtils.showMessage(getString(R.string.unhide_first));
            } else {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", app.getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                } catch (Exception e) {
                    LogUtils.error();
                    MessageUtils.showSnackbar(getActivity(), mRecyclerView, getString(R.string.open_failed, e.toString()));
                }
            }
            return true;
        } else {
            hideAppPresenter.operateApp(app, which);
        }
        return true;
    }

    public void onFindConfirm(TextInputEditText etPackageName, MessageDialog dialog, View itemView) {
        // Lowercased before validation. An empty entry shows an error and a 700 ms shake and keeps
        // the dialog open.
        findPackageName = etPackageName.getText().toString().toLowerCase();
        if (findPackageName.isEmpty()) {
            etPackageName.setError(getString(R.string.input_app_package_name));
            YoYo.with(Techniques.Shake)
                    .duration(700)
                    .playOn(etPackageName);
            return;
        }
        // Asks the presenter to add the package, whose result comes back through the view
        // callbacks, and then closes the dialog.
        hideAppPresenter.addHideApp(findPackageName);
        dialog.dismiss();
    }

    public void onShortcutConfirm(HideApp app, BasePopupView basePopupView, int position) {
        // Stores the choice to skip future shortcut prompts, then adds the shortcut as the other
        // button does.
        VaultPrefs.saveBoolean("shortcut_permission_not_need_prompt", true);
        addShortcut(app);
    }

    public void onShortcutRogerClicked(HideApp app, BasePopupView basePopupView, int position) {
        addShortcut(app);
    }

    public void onCustomPictureConfirm(BasePopupView basePopupView, int position) {
        // Stores the choice to skip the memory warning, then opens the album.
        VaultPrefs.saveBoolean("custom_picture_app_not_need_prompt", true);
        openLocalAlbum();
    }

    public void onOpenAlbumConfirm(BasePopupView basePopupView, int position) {
        openLocalAlbum();
    }

    public void onUnhideAllConfirm(BasePopupView basePopupView, int position) {
        // Bulk unhide through the presenter, which reports through onOperateStart and
        // onUnhideAllResult.
        hideAppPresenter.unhideAll(activity.isMockSpace);
    }

    public void onViewTutorialConfirm(BasePopupView basePopupView, int position) {
        // The tutorial button of the no-root dialog.
        openTutorialPage(getString(R.string.tutorial));
    }

    public void hideAppsOnSubscribe(ObservableEmitter emitter) throws Exception {
        // hideAllApps has set the batch flag on the main thread already. Only onError or
        // onComplete on the observer clears it. The menu checks this flag to refuse a second
        // hide-all or unhide-all while one is running.
        isBatchProcessing = true;
        // Runs on the IO scheduler. Loads the entries for the current space from the repository,
        // and an empty list emits 0 and completes.
        List<HideApp> hideApps = VaultRepository.getInstance().getHideAppsByPremium(activity.isMockSpace);
        int size = hideApps.size();
        int successCount = 0;
        if (size == 0) {
            emitter.onNext(0);
            emitter.onComplete();
            return;
        }

        // Device-owner status is read once per batch and decides both the hide method and the skip
        // test.
        boolean isThisAppAdminOwner = DeviceAdminHelper.isThisAppAdminOwner(getActivity());
        boolean isSuccess;

        for (HideApp app : hideApps) {

            // skip apps that are already hidden
            if ((isThisAppAdminOwner && !DeviceAdminHelper.isAppHidden(app.getPackageName())) || (!isThisAppAdminOwner && !app.isHided())) {
                LogUtils.d("start hide app : " + app.toString());

                // The command is fetched in both modes but used only on the root path.
                String command = CommandUtils.getHideCommand();
                if (isThisAppAdminOwner) {
                    isSuccess = DeviceAdminHelper.setAppHidden(app.getPackageName(), true);
                } else {
                    ShellUtils.CommandResult commandResult = ShellUtils.executeRoot(command + app.getPackageName(), true);
                    LogUtils.i("commandResult: " + commandResult.result + " ,successMsg: " + commandResult.successMsg + " ,errorMsg: " + commandResult.errorMsg);
                    isSuccess = AppUtils.isHideSuccess(commandResult);
                }

                LogUtils.d("hide app isSuccess: " + isSuccess);

                // Counts the app if either the confirmation helper or the command result reports
                // success, then saves the new state and mode. For example, with three entries
                // where one is already hidden and two succeed, the observer receives 2.
                if (DeviceAdminHelper.isHiddenConfirmed(isThisAppAdminOwner, app.getPackageName()) || isSuccess) {
                    successCount++;
                    app.setIsHided(true);
                    app.setIsDeviceOwnerMode(isThisAppAdminOwner);
                    VaultRepository.getInstance().saveHideApp(app);
                }
            }
        }
        emitter.onNext(successCount);
        emitter.onComplete();
    }

    public void unhideAppsOnSubscribe(ObservableEmitter emitter) throws Exception {
        isBatchProcessing = true;
        // Same structure as hideAppsOnSubscribe. An empty list emits 0 and completes.
        List<HideApp> hideApps = VaultRepository.getInstance().getHideAppsByPremium(activity.isMockSpace);
        if (hideApps.size() == 0) {
            emitter.onNext(0);
            emitter.onComplete();
            return;
        }
        boolean isThisAppAdminOwner = DeviceAdminHelper.isThisAppAdminOwner(getActivity());
        int successCount = 0;
        boolean isSuccess;

        for (HideApp app : hideApps) {

            // only apps that are currently hidden
            if ((isThisAppAdminOwner && DeviceAdminHelper.isAppHidden(app.getPackageName())) || (!isThisAppAdminOwner && app.isHided())) {
                LogUtils.d("start unhide app : " + app.toString());

                // The unhide command is chosen per app from its stored mode.
                String command = CommandUtils.getUnhideCommand(app.getMode());
                if (isThisAppAdminOwner) {
                    isSuccess = DeviceAdminHelper.setAppHidden(app.getPackageName(), false);
                } else {
                    ShellUtils.CommandResult commandResult = ShellUtils.executeRoot(command + app.getPackageName(), true);
                    LogUtils.i("commandResult: " + commandResult.result + " ,successMsg: " + commandResult.successMsg + " ,errorMsg: " + commandResult.errorMsg);
                    isSuccess = AppUtils.isUnhideSuccess(commandResult);
                }

                LogUtils.d("unhide app isSuccess: " + isSuccess);

                // Counts and saves the app if either check reports it visible, and records the
                // mode used, so later single operations see the updated state.
                if (DeviceAdminHelper.isUnhiddenConfirmed(isThisAppAdminOwner, app.getPackageName()) || isSuccess) {
                    successCount++;
                    app.setIsHided(false);
                    app.setIsDeviceOwnerMode(isThisAppAdminOwner);
                    VaultRepository.getInstance().saveHideApp(app);
                }
            }
        }
        emitter.onNext(successCount);
        emitter.onComplete();
    }
}
