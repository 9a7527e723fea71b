/*
 * Shows the apps the user keeps hidden, grouped in lettered sections, and lets the user hide,
 * unhide, launch, favourite, shortcut or inspect each one, through a root shell command or, in
 * device-owner mode, through DeviceAdminHelper. The fragment is the view for AppHidePresenter:
 * user actions call presenter methods such as unhideApp, refreshMode, unhideAll and findLostApp,
 * and results come back through updateAppList, onAppOperateResult and the other AppHideView
 * callbacks. Bulk hide and unhide run here as RxJava observables on an IO scheduler and post
 * RefreshAppsEvent, which comes back through EventBus to reload the list. One screen serves two
 * spaces chosen by safeBoxActivity.isMockSpace, each with its own wallpaper and text-color
 * preferences, and only the mock space uses fingerprint unlock.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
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
import com.zalvatra.anzenbokusu.mvp.entity.HideAppSection;
import com.zalvatra.anzenbokusu.mvp.ui.activity.AddHideAppActivity;
import com.zalvatra.anzenbokusu.mvp.ui.activity.LocalAlbumActivity;
import com.zalvatra.anzenbokusu.mvp.ui.activity.LostAppsActivity;
import com.zalvatra.anzenbokusu.mvp.ui.activity.SafeBoxActivity;
import com.zalvatra.anzenbokusu.mvp.ui.activity.ShortCutActivity;
import com.zalvatra.anzenbokusu.mvp.ui.activity.SplashActivity;
import com.zalvatra.anzenbokusu.mvp.ui.adapter.AppHideAdapter;
import com.zalvatra.anzenbokusu.utils.AppUtils;
import com.zalvatra.anzenbokusu.utils.CommandExecutor;
import com.zalvatra.anzenbokusu.utils.CommandUtils;
import com.zalvatra.anzenbokusu.utils.DeviceAdminHelper;
import com.zalvatra.anzenbokusu.utils.ImageUtils;
import com.zalvatra.anzenbokusu.utils.KeyboardUtils;
import com.zalvatra.anzenbokusu.utils.LetterUtils;
import com.zalvatra.anzenbokusu.utils.LockScreenLauncher;
import com.zalvatra.anzenbokusu.utils.SchedulerUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.zalvatra.anzenbokusu.widgets.SideBar;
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
import unnamed.AppHidePresenter;
import unnamed.AppHideView;
import unnamed.AppHideWallpaperEvent;
import unnamed.ErrorHandling;
import unnamed.BlackHoleWallpaperEvent;
import unnamed.FingerprintHelper;
import unnamed.HideAppChangedEvent;
import unnamed.Logger2;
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

public class AppHideFragment extends BaseFragment implements AppHideView {

  /**
   * Nothing in this class assigns presenter; initPresenter hands it to the base class as
   * mPresenter and attaches this fragment as its view, and onCreateView checks it for null before
   * the first refreshMode.
   */
  AppHidePresenter presenter;
  @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
  @BindView(R.id.fab_btn) FloatingActionButton mFabBtn;
  @BindView(R.id.progress_group) LinearLayout mProgressGroup;
  @BindView(R.id.progress_msg_tv) TextView mProgressMsgTv;
  @BindView(R.id.sideBar) SideBar mSideBar;
  @BindView(R.id.background) FrameLayout mBackground;
  /**
   * Text color used on light wallpapers; wherever lightColor is true this is applied, otherwise
   * Color.WHITE.
   */
  @BindColor(R.color.black) int mTextColorBlack;

  AppHideAdapter adapter;
  private WrapContentGridLayoutManager layoutManager;
  private MaterialSearchView searchView;
  /**
   * Adapter position of the last clicked or long-clicked row. onAppOperateResult and the
   * HideAppChangedEvent handler act on this position, so it must be set before the presenter is
   * asked to operate.
   */
  private int selectedPosition;
  /**
   * Set by tryFingerprintUnlock once it starts verifying, and cleared only by the
   * onFingerprintError and onDeviceLocked callbacks. While it is set, a new tryFingerprintUnlock
   * call cancels instead of starting.
   */
  protected boolean fingerprintRunning = false;
  protected FingerprintHelper fingerprintManager;
  /**
   * Last package name entered in the find-lost-app dialog, stored lower-cased, and put back into
   * the field the next time that dialog opens.
   */
  private String findPackageName;
  private SafeBoxActivity safeBoxActivity;

  /**
   * rootResult records whether a root shell was found; rootChecked stays false until that is
   * known, either at once in initView or later through onRootChecked.
   */
  private boolean rootResult;
  private boolean rootChecked;

  /**
   * hasWallpaper is true while a custom wallpaper is shown for the current space; lightColor then
   * picks dark text (mTextColorBlack) when true and white when false, and only has an effect while
   * hasWallpaper is set.
   */
  private boolean hasWallpaper;
  private boolean lightColor;

  /**
   * Guards the bulk hide and unhide: set before the observable starts and cleared in onComplete or
   * onError, so the menu ignores a second bulk request while one runs.
   */
  private boolean processing;
  /**
   * Hidden state of the tapped app, captured before the operation starts. getHideTipResId uses it
   * to pick a progress text and onAppOperateResult uses it for the re-hide prompt.
   */
  private boolean appWasHided;

  /**
   * allSections is the full list last delivered by the presenter; filteredSections is a reused
   * buffer for search results. The adapter shows one or the other.
   */
  private List<HideAppSection> filteredSections = new ArrayList<>();
  private List<HideAppSection> allSections = new ArrayList<>();
  private MaterialSearchView.OnQueryTextListener queryTextListener;
  private MaterialSearchView.SearchViewListener searchViewListener;

  /**
   * Read only while in the mock space; onResume and onPause check it before starting or stopping
   * fingerprint verification.
   */
  private boolean isFingerprintUnlockEnabled() {
    return VaultPrefs.getBoolean("allow_fingerprint_unlock_fake", false);
  }

  /**
   * Root counts as missing only when there is no root shell and the app is not device owner
   * either; device-owner mode alone is enough for every hide operation here.
   */
  private boolean isRootPermissionMissing() {
    return !rootResult && !DeviceAdminHelper.isDeviceOwnerMode(getActivity());
  }

  /**
   * True when the activity reports page 1. onCreateOptionsMenu uses it so that outside the mock
   * space the menu is added only while this page is shown.
   */
  private boolean isAppHidePageSelected() {
    return 1 == safeBoxActivity.getCurrentPage();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_app_hide;
  }

  @Override
  public void initView(View view) {
    // Runs first so the adapter is attached and its click listeners set before the theme flags
    // below are pushed into it.
    initRecyclerView();
    safeBoxActivity = (SafeBoxActivity) getActivity();
    // When no root shell and no device owner is found right now, the presenter checks
    // asynchronously and answers through onRootChecked; until then checkRootAvailable refuses
    // actions with a snackbar.
    rootResult = CommandUtils.isRootAvailable();
    boolean rootPermissionMissing = isRootPermissionMissing();
    if (rootPermissionMissing) {
      presenter.checkRootAccess();
    } else {
      rootChecked = true;
    }
    boolean fakeBlackHole = false;
    boolean fakeWallpaper = false;
    // Each space reads its own wallpaper-type key, so at most one of the two flags can be true,
    // and only a stored value of 2 counts as a wallpaper here.
    if (safeBoxActivity.isMockSpace) {
      fakeBlackHole = 2 == VaultPrefs.getInt("app_hide_black_hole_wallpaper_type", 0);
    } else {
      fakeWallpaper = 2 == VaultPrefs.getInt("app_hide_wallpaper_type", 0);
    }
    hasWallpaper = fakeBlackHole || fakeWallpaper;
    // The saved light-color flag counts only with an active wallpaper. Example: mock space, type
    // 2, color_light_fake true gives lightColor true, so the progress text turns black and the
    // adapter draws light-mode items.
    boolean isBlackHoleLightColor =
        fakeBlackHole && VaultPrefs.getBoolean("color_light_fake", false);
    boolean isWallpaperLightColor = fakeWallpaper && VaultPrefs.getBoolean("color_light", false);
    lightColor = isBlackHoleLightColor || isWallpaperLightColor;
    adapter.setCustomTitle(hasWallpaper);
    adapter.setLightColor(lightColor);
    // The mock space fills the background through applyDefaultWallpaper and the normal space
    // through applyWallpaper; with neither, the layout's own background is kept.
    if (fakeBlackHole) {
      mProgressMsgTv.setTextColor(lightColor ? mTextColorBlack : Color.WHITE);
      AppUtils.applyDefaultWallpaper(mBackground);
    } else if (fakeWallpaper) {
      mProgressMsgTv.setTextColor(lightColor ? mTextColorBlack : Color.WHITE);
      AppUtils.applyWallpaper(mBackground);
    }
    initSideBar();
    initSearchView();
  }

  private void initSideBar() {
    // Without a wallpaper the side bar keeps its default text color; applyDefaultTheme later sets
    // it to gray.
    if (hasWallpaper) {
      mSideBar.setTextColor(lightColor ? mTextColorBlack : Color.WHITE);
    }
    mSideBar.setResArrayId(R.array.letter_list_hide_app);
    // Touching a letter scrolls the grid to that letter's header through scrollToLetter.
    mSideBar.setOnTouchingLetterChangedListener(this::scrollToLetter);
  }

  /**
   * Called from every onResume. The search view belongs to the activity, not to this fragment, so
   * binding the listeners on each resume keeps this fragment's handlers on it.
   */
  private void setupSearchView() {
    if (null == searchView) {
      initSearchView();
    }
    searchView.setOnQueryTextListener(queryTextListener);
    searchView.setOnSearchViewListener(searchViewListener);
  }

  private void initSearchView() {
    // Re-reads the activity because setupSearchView may call this method before initView has run.
    safeBoxActivity = (SafeBoxActivity) getActivity();
    searchView = (MaterialSearchView) safeBoxActivity.findViewById(R.id.search_view);
    queryTextListener =
        new MaterialSearchView.OnQueryTextListener() {
          @Override
          public boolean onQueryTextSubmit(String query) {
            Logger2.d("query: " + query);
            return false;
          }

          @Override
          public boolean onQueryTextChange(String newText) {
            Logger2.d("newText: " + newText);
            // An empty query restores the full list, headers included.
            if (TextUtils.isEmpty(newText)) {
              adapter.setNewData(allSections);
            } else {
              // match by app name or by the section letter
              filteredSections.clear();
              // Header rows carry a null t and are skipped, so search results contain apps only.
              // The name test is case-sensitive, but the letter test lower-cases both sides and
              // checks whether the query contains the app's letter. Example: query "ab" matches
              // every app filed under "A" or "B", even if neither name contains "ab".
              for (HideAppSection section : allSections) {
                HideApp item = section.t;
                if (null == item) {
                  continue;
                }
                if (item.getAppName().contains(newText)
                    || newText.toLowerCase().contains(item.getRankLetter().toLowerCase())) {
                  filteredSections.add(section);
                }
              }
              // The same filteredSections object is cleared and refilled on every keystroke and
              // handed to the adapter again.
              adapter.setNewData(filteredSections);
            }
            return false;
          }
        };
    searchViewListener =
        new MaterialSearchView.SearchViewListener() {
          @Override
          public void onSearchViewShown() {
            Logger2.trace();
            // The FAB and side bar are hidden while searching; the scroll listener also refuses to
            // show the FAB while the search is open.
            mFabBtn.hide();
            mSideBar.setVisibility(View.GONE);
          }

          @Override
          public void onSearchViewClosed() {
            Logger2.trace();
            mSideBar.setVisibility(View.VISIBLE);
            mFabBtn.show();
            // When the adapter already holds as many rows as the full list, it is treated as
            // unfiltered and not reloaded.
            if (adapter.getData().size() == allSections.size()) {
              return;
            }
            adapter.setNewData(allSections);
          }
        };
  }

  @Override
  public void showProcessing() {
    showLoading(getString(R.string.processing));
  }

  /**
   * Three outcomes: the root check has not answered yet (snackbar, no dialog), it answered with
   * neither root nor device owner (dialog with a tutorial link), or the action may go ahead
   * (true).
   */
  private boolean checkRootAvailable() {
    if (!rootChecked) {
      ToastUtils.showSnackbar(getActivity(), mRecyclerView, getString(R.string.confirming_root));
      return false;
    }
    if (isRootPermissionMissing()) {
      showNoRootDialog(R.string.no_root_permission_msg);
      return false;
    }
    return true;
  }

  @Override
  public void onRootChecked(boolean result) {
    // Presenter callback for the asynchronous check started in initView; from now on
    // checkRootAvailable decides by rootResult and device-owner mode.
    rootChecked = true;
    rootResult = result;
  }

  @Override
  public void showMessageRes(int resId) {
    // A result of -1 means no progress text for this operation, so no loading indicator is shown.
    // Example: operate 0 on an app that was not hidden returns -1, so launching a visible app
    // shows no progress.
    int resId2 = getHideTipResId(resId);
    if (resId2 == -1) {
      return;
    }
    showLoading(getString(resId2));
  }

  @Override
  public void onStatusMessage(String msg, int status) {}

  @Override
  public void onDataEmpty(int code) {}

  @Override
  public void hideProgress() {
    // Hides only the in-layout progress group; the loading shown by showLoading is closed
    // separately through hideLoading.
    mProgressGroup.setVisibility(View.GONE);
  }

  @Override
  public void onLoadFinished() {}

  @Override
  public void showError(String msg) {
    hideLoading();
    ToastUtils2.show(msg);
  }

  @Override
  public void updateAppList(List<HideAppSection> appList) {
    // The presenter's list is kept by reference as the source for search filtering and for the
    // size check when the search closes.
    allSections = appList;
    adapter.setNewData(allSections);
    // The empty view depends on the theme: with a wallpaper a black or white variant following
    // lightColor, otherwise the standard one.
    if (hasWallpaper) {
      adapter.setEmptyView(
          lightColor ? R.layout.empty_view_app_hide_black : R.layout.empty_view_app_hide_white,
          (ViewGroup) mRecyclerView.getParent());
    } else {
      adapter.setEmptyView(R.layout.empty_view_app_hide, (ViewGroup) mRecyclerView.getParent());
    }
    // show the fab.
    if (null != mFabBtn && mFabBtn.getVisibility() != View.VISIBLE) {
      mFabBtn.show();
    }
  }

  @Override
  public void onAppOperateResult(boolean isSuccess, int operate, String packageName) {
    hideLoading();
    if (isSuccess) {
      if (2 == operate) {
        try {
          // After the removal, the row at selectedPosition is what followed the removed app. If
          // the removed app was the last row and the row before it is a header, or the rows before
          // and at that position are both headers, a section is left with no apps, so the list is
          // reloaded to drop that header. Example: rows [header A, app1, header B, app2]; removing
          // app1 at 1 leaves a header at 0 and at 1, so refreshMode runs.
          adapter.remove(selectedPosition);
          if (adapter.getData().size() == selectedPosition
              && null == ((HideAppSection) adapter.getItem(selectedPosition - 1)).t) {
            // 没有条目了。
            presenter.refreshMode(safeBoxActivity.isMockSpace);
          } else if (null == ((HideAppSection) adapter.getItem(selectedPosition - 1)).t
              && null == ((HideAppSection) adapter.getItem(selectedPosition)).t) {
            // 移除后，获取上一个条目 若条目类型为间隔条则，刷新数据。
            presenter.refreshMode(safeBoxActivity.isMockSpace);
          }
        } catch (Exception e) {
          // Any exception from these lookups, such as a lookup before the first row, falls back to
          // a full reload.
          Logger2.logStack();
          presenter.refreshMode(safeBoxActivity.isMockSpace);
        }
        if (null != mFabBtn && mFabBtn.getVisibility() != View.VISIBLE) {
          // show the fab.
          mFabBtn.show();
        }
        return;
      }
      if (0 == operate || 1 == operate) {
        if (appWasHided) {
          // The screen-off re-hide hint is shown at most six times: the counter starts at 0 and is
          // saved as 1 after the first toast; at 5 the toast still shows and 6 is saved, after
          // which the times <= 5 test fails. Any auto-hide condition other than 1 sets 6 at once
          // and ends the hints.
          int times = VaultPrefs.getInt("rehide_app_mechanism_screen_off_prompt_times", 0);
          if (times <= 5) {
            int condition = VaultPrefs.getInt("auto_hide_condition", 1);
            if (1 == condition) {
              ToastUtils2.show(getString(R.string.screen_off_rehide_app));
              VaultPrefs.saveInt("rehide_app_mechanism_screen_off_prompt_times", ++times);
            } else {
              VaultPrefs.saveInt("rehide_app_mechanism_screen_off_prompt_times", 6);
            }
          }
        }
      }
      // Only operate 0 goes on to launch the app; operate 1 ends here.
      if (0 != operate) {
        return;
      }
      try {
        // A package with no launcher activity yields a null intent, and a dialog is shown instead
        // of starting anything.
        Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
        if (null == intent) {
          MessageDialog.MessageDialogBuilder builder =
              new MessageDialog.MessageDialogBuilder(getActivity());
          builder.setTitle(R.string.tip);
          builder.setMessage(R.string.open_app_failed_msg);
          builder.setPositiveButton(R.string.sure, null);
          builder.show();
        } else {
          startActivity(intent);
        }
      } catch (Exception e) {
        Logger2.e(e.toString());
        ToastUtils.showLongSnackbar(
            getActivity(), mRecyclerView, getString(R.string.start_app_failed, e.toString()));
      }
    } else {
      showNoRootDialog(R.string.unhide_app_failed);
    }
  }

  private void hideAllApps() {
    processing = true;
    // The work runs on the IO scheduler and the count is delivered on the main thread, where the
    // toasts and event post are made.
    Observable.<Integer>create(this::hideAppsInBackground)
        .subscribeOn(SchedulerUtils.getIoScheduler()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<Integer>() {
              @Override
              public void onSubscribe(Disposable d) {
                // Registered with the base class through addDisposable, so the subscription is
                // kept with the fragment's other disposables.
                addDisposable(d);
              }

              @Override
              public void onNext(Integer count) {
                if (count > 0) {
                  ToastUtils.show(getString(R.string.hide_apps_success, count));
                  // RefreshAppsEvent is also delivered to this fragment's own handler, which
                  // reloads the list from the presenter.
                  EventBus.getDefault().post(new RefreshAppsEvent());
                } else {
                  ToastUtils.show(getString(R.string.no_found_hide_app));
                }
              }

              @Override
              public void onError(Throwable e) {
                // processing is cleared on both the error and the completion path, so the menu
                // accepts bulk actions again after either.
                processing = false;
                Logger2.e(e.toString());
                ToastUtils2.show(getString(R.string.error_msg, e.toString()));
              }

              @Override
              public void onComplete() {
                processing = false;
              }
            });
  }

  /**
   * Runs on the IO thread. Apps of the current space are loaded; an empty list emits a count of 0
   * and completes, which the observer shows as no hidden app found.
   */
  public void hideAppsInBackground(ObservableEmitter emitter) throws Exception {
    processing = true;
    List<HideApp> hideApps = VaultRepository.getInstance().getHideAppsByPremium(safeBoxActivity.isMockSpace);
    if (hideApps.size() == 0) {
      emitter.onNext(0);
      emitter.onComplete();
      return;
    }
    boolean hasDeviceAdmin = DeviceAdminHelper.isDeviceOwnerMode(getActivity());
    int successNum = 0;
    for (HideApp hideApp : hideApps) {
      // In device-owner mode, packages that DeviceAdminHelper.isDeviceOrProfileOwnerApp reports
      // are skipped and all other apps are hidden again even if recorded as hidden; in root mode
      // apps already recorded as hidden are skipped.
      if (hasDeviceAdmin && DeviceAdminHelper.isDeviceOrProfileOwnerApp(hideApp.getPackageName())) {
        continue;
      }
      if (!hasDeviceAdmin && hideApp.isHided()) {
        continue;
      }
      Logger2.d("start hide app : " + hideApp.toString());
      // The command from CommandUtils is a prefix; the package name is appended before it is run
      // through CommandExecutor.
      String command = CommandUtils.getHideCommand();
      boolean isSuccess = false;
      if (hasDeviceAdmin) {
        isSuccess = DeviceAdminHelper.setAppHidden(hideApp.getPackageName(), true);
      } else {
        CommandExecutor.CommandResult commandResult =
            CommandExecutor.execCommand(command + hideApp.getPackageName(), true);
        Logger2.v(
            "commandResult: "
                + commandResult.result
                + " ,successMsg: "
                + commandResult.successMsg
                + " ,errorMsg: "
                + commandResult.errorMsg);
        isSuccess = AppUtils.isStatusSuccess(commandResult);
      }
      Logger2.d("hide app isSuccess: " + isSuccess);
      // An app counts when the operation reported success or when
      // DeviceAdminHelper.isHiddenIfEnabled returns true for it; otherwise the stored record is
      // left unchanged.
      if (!DeviceAdminHelper.isHiddenIfEnabled(hasDeviceAdmin, hideApp.getPackageName())
          && !isSuccess) {
        continue;
      }
      ++successNum;
      // The stored record gets the new hidden state and the mode that was used, so later
      // operations can tell a device-owner hide from a root hide.
      hideApp.setIsHided(true);
      hideApp.setIsDeviceOwnerMode(hasDeviceAdmin);
      VaultRepository.getInstance().updateHideApp(hideApp);
    }
    // Exactly one count is emitted, followed by completion.
    emitter.onNext(successNum);
    emitter.onComplete();
  }

  private void unhideAllApps() {
    processing = true;
    Observable.<Integer>create(this::unhideAppsInBackground)
        .subscribeOn(SchedulerUtils.getIoScheduler()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<Integer>() {
              @Override
              public void onSubscribe(Disposable d) {
                addDisposable(d);
              }

              @Override
              public void onNext(Integer count) {
                if (count > 0) {
                  ToastUtils.show(getString(R.string.one_key_unhide_apps_success, count));
                  EventBus.getDefault().post(new RefreshAppsEvent());
                } else {
                  ToastUtils.show(getString(R.string.no_found_hide_app));
                }
              }

              @Override
              public void onError(Throwable e) {
                processing = false;
                Logger2.e(e.toString());
                ToastUtils2.show(getString(R.string.error_msg, e.toString()));
              }

              @Override
              public void onComplete() {
                processing = false;
              }
            });
  }

  /**
   * Mirror of hideAppsInBackground for unhiding. In root mode only apps recorded as hidden are
   * handled, and the shell command depends on the mode stored with each app.
   */
  public void unhideAppsInBackground(ObservableEmitter emitter) throws Exception {
    processing = true;
    List<HideApp> hideApps = VaultRepository.getInstance().getHideAppsByPremium(safeBoxActivity.isMockSpace);
    if (hideApps.size() == 0) {
      emitter.onNext(0);
      emitter.onComplete();
      return;
    }
    boolean hasDeviceAdmin = DeviceAdminHelper.isDeviceOwnerMode(getActivity());
    int successNum = 0;
    for (HideApp hideApp : hideApps) {
      // In device-owner mode this skips the owner app, the same test as in the hide loop.
      if (hasDeviceAdmin && DeviceAdminHelper.isDeviceOrProfileOwnerApp(hideApp.getPackageName())) {
        continue;
      }
      if (!hasDeviceAdmin && !hideApp.isHided()) {
        continue;
      }
      Logger2.d("start unhide app : " + hideApp.toString());
      String command = CommandUtils.getUnhideCommand(hideApp.getMode());
      boolean isSuccess = false;
      if (hasDeviceAdmin) {
        isSuccess = DeviceAdminHelper.setAppHidden(hideApp.getPackageName(), false);
      } else {
        CommandExecutor.CommandResult commandResult =
            CommandExecutor.execCommand(command + hideApp.getPackageName(), true);
        Logger2.v(
            "commandResult: "
                + commandResult.result
                + " ,successMsg: "
                + commandResult.successMsg
                + " ,errorMsg: "
                + commandResult.errorMsg);
        // Success is judged by AppUtils.isStatusOk here, a different helper from the
        // isStatusSuccess used when hiding.
        isSuccess = AppUtils.isStatusOk(commandResult);
      }
      Logger2.d("unhide app isSuccess: " + isSuccess);
      // An app counts when the operation reported success or when
      // DeviceAdminHelper.isShownAndNotHidden returns true for it.
      if (!DeviceAdminHelper.isShownAndNotHidden(hasDeviceAdmin, hideApp.getPackageName())
          && !isSuccess) {
        continue;
      }
      ++successNum;
      hideApp.setIsHided(false);
      hideApp.setIsDeviceOwnerMode(hasDeviceAdmin);
      VaultRepository.getInstance().updateHideApp(hideApp);
    }
    emitter.onNext(successNum);
    emitter.onComplete();
  }

  /**
   * With cancelable false the dialog can be closed only through its button.
   */
  private void showTipDialog(String message, boolean cancelable) {
    MessageDialog.MessageDialogBuilder builder =
        new MessageDialog.MessageDialogBuilder(getActivity());
    builder.setTitle(R.string.tip);
    builder.setMessageText(message);
    builder.setPositiveButton(R.string.sure, null);
    builder.setCancelable(cancelable);
    builder.build().show();
  }

  @Override
  public void onFindLostAppResult(boolean success) {
    hideLoading();
    if (success) {
      // The success tip is not cancelable so it must be confirmed; the failure tip may be
      // dismissed.
      showTipDialog(getString(R.string.find_lost_app_success), false);
    } else {
      showTipDialog(getString(R.string.find_lost_app_failed), true);
    }
  }

  @Override
  public void onUnhideAllResult(int count) {
    // Result of the presenter's unhideAll; with a count of 0 the loading is closed but the list is
    // not reloaded and no toast appears.
    hideLoading();
    if (count > 0) {
      presenter.refreshMode(safeBoxActivity.isMockSpace);
      ToastUtils.show(getString(R.string.unhide_apps_success, count));
    }
  }

  @Override
  public void initPresenter() {
    mPresenter = presenter;
    presenter.attachView(this);
  }

  @Override
  public void initInjector() {
    permissionHelper.inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Options menu callbacks are enabled here. EventBus registration spans onCreate to onDestroy,
    // matching the unregister call there.
    setHasOptionsMenu(true);
    EventBus.getDefault().register(this);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // The menu is added in the mock space or while this page is selected; the search item is bound
    // to the activity's search view, which initSearchView must already have looked up.
    if (safeBoxActivity.isMockSpace || isAppHidePageSelected()) {
      Logger2.trace();
      inflater.inflate(R.menu.menu_hide_app, menu);
      MenuItem item = menu.findItem(R.id.action_search);
      searchView.setMenuItem(item);
    }
    super.onCreateOptionsMenu(menu, inflater);
  }

  /**
   * Maps an operation code to a progress text: 1 always has one (unhiding or hiding, by
   * appWasHided), 0 and 2 only when the app was hidden, and every other case returns -1.
   */
  private int getHideTipResId(int errorCode) {
    switch (errorCode) {
      case 1:
        if (appWasHided) {
          return R.string.unhiding;
        } else {
          return R.string.hiding_app;
        }
      case 0:
        if (appWasHided) {
          return R.string.unhiding_and_starting;
        }
        break;
      case 2:
        if (appWasHided) {
          return R.string.unhiding_and_removing;
        }
        break;
    }
    return -1;
  }

  @OnClick(R.id.fab_btn)
  public void onViewClicked() {
    // Adding apps is refused until root or device-owner access is confirmed; the mock-space flag
    // tells the next screen which list to add to.
    if (!checkRootAvailable()) {
      return;
    }
    Intent intent = new Intent(getActivity(), AddHideAppActivity.class);
    intent.putExtra("extra_mock_space_premium", safeBoxActivity.isMockSpace);
    startActivity(intent);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // The FAB tint comes from the saved accent color, falling back to the colorAccent resource.
    mFabBtn.setBackgroundTintList(
        ColorStateList.valueOf(
            VaultPrefs.getInt("accent_color", getResources().getColor(R.color.colorAccent))));
    if (null != presenter) {
      presenter.refreshMode(safeBoxActivity.isMockSpace);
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

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ToggleState2 event) {
    // The adapter refreshes its items and then rebinds every row.
    adapter.refreshItems();
    adapter.notifyDataSetChanged();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(HideAppChangedEvent event) {
    // The event is applied to the row at selectedPosition. For a header row item stays null, and
    // the name view and null item are still passed to refreshItem.
    HideApp item = ((HideAppSection) adapter.getItem(selectedPosition)).t;
    if (null != item) {
      item.setIsHided(event.getHideApp().isHided());
    }
    TextView view = (TextView) adapter.getViewByPosition(mRecyclerView, selectedPosition, R.id.name_tv);
    adapter.refreshItem(item, view);
  }

  /**
   * Without a thread mode EventBus delivers this on the posting thread; the handler only asks the
   * presenter to reload.
   */
  @Subscribe
  public void onEvent(AccountChangedEvent event) {
    presenter.refreshMode(safeBoxActivity.isMockSpace);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(RefreshAppsEvent event) {
    presenter.refreshMode(safeBoxActivity.isMockSpace);
  }

  @Subscribe
  public void onEvent(ThemeColorEvent event) {
    if (null != mFabBtn) {
      // The FAB tint and the adapter's accent color follow the new color, then the list is
      // reloaded so items are rebound.
      mFabBtn.setBackgroundTintList(ColorStateList.valueOf(event.getColor()));
    }
    adapter.refreshAccentColor();
    presenter.refreshMode(safeBoxActivity.isMockSpace);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ResetSettingsEvent event) {
    applyDefaultTheme();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(BlackHoleWallpaperEvent event) {
    // Only the mock space reacts to this event; the next handler covers the normal space.
    if (!safeBoxActivity.isMockSpace) {
      return;
    }
    // The background is captured blurred, and the builder calls applyFakeWallpaperTheme with the
    // resulting option, which carries a color used to choose the text color.
    Bitmap bitmap = AppUtils.getHiddenBlackHoleBlur(mBackground);
    hasWallpaper = true;
    WallpaperOption.Builder builder = new WallpaperOption.Builder(bitmap);
    builder.setBlurRadius(24);
    builder.build(this::applyFakeWallpaperTheme);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(AppHideWallpaperEvent event) {
    if (safeBoxActivity.isMockSpace) {
      return;
    }
    // Normal-space counterpart of the handler above, ending in applyWallpaperTheme.
    Bitmap bitmap = AppUtils.getHiddenWallpaperBlur(mBackground);
    hasWallpaper = true;
    WallpaperOption.Builder builder = new WallpaperOption.Builder(bitmap);
    builder.setBlurRadius(24);
    builder.build(this::applyWallpaperTheme);
  }

  public void applyFakeWallpaperTheme(WallpaperOption wallpaperOption) {
    // lightColor becomes true only when the option and its color are present and
    // AppUtils.isDarkColor reports true for that value; otherwise it stays false and text is drawn
    // white. The choice is saved under the mock-space key.
    lightColor = false;
    if (null != wallpaperOption) {
      WallpaperOption.Color color = wallpaperOption.getColor();
      lightColor = (null != color) && AppUtils.isDarkColor(color.getValue());
    }
    VaultPrefs.saveBoolean("color_light_fake", lightColor);
    mSideBar.setTextColor(lightColor ? mTextColorBlack : Color.WHITE);
    mSideBar.invalidate();
    adapter.setCustomTitle(true);
    adapter.setLightColor(lightColor);
    adapter.setEmptyView(
        lightColor ? R.layout.empty_view_app_hide_black : R.layout.empty_view_app_hide_white,
        (ViewGroup) mRecyclerView.getParent());
    adapter.notifyDataSetChanged();
    // Rebuilding the menu lets onPrepareOptionsMenu rename the text-color item to match
    // lightColor.
    getActivity().invalidateOptionsMenu();
  }

  public void applyWallpaperTheme(WallpaperOption wallpaperOption) {
    lightColor = false;
    if (null != wallpaperOption) {
      WallpaperOption.Color color = wallpaperOption.getColor();
      lightColor = (null != color) && AppUtils.isDarkColor(color.getValue());
    }
    // Same steps as applyFakeWallpaperTheme, saving under the normal-space key.
    VaultPrefs.saveBoolean("color_light", lightColor);
    mSideBar.setTextColor(lightColor ? mTextColorBlack : Color.WHITE);
    mSideBar.invalidate();
    adapter.setCustomTitle(true);
    adapter.setLightColor(lightColor);
    adapter.setEmptyView(
        lightColor ? R.layout.empty_view_app_hide_black : R.layout.empty_view_app_hide_white,
        (ViewGroup) mRecyclerView.getParent());
    adapter.notifyDataSetChanged();
    getActivity().invalidateOptionsMenu();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Most branches fall through to the superclass result; find_lost_app and help, and unhide_all
    // with an empty list, return true directly.
    switch (item.getItemId()) {
      case R.id.find_lost_app:
        if (!checkRootAvailable()) {
          break;
        }
        showFindWayDialog();
        return true;
      case R.id.help:
        openTutorial(getString(R.string.tutorial));
        return true;
      case R.id.copy_cmd:
        // The adb command from getAdbCommand is copied to the clipboard.
        AppUtils.copyToClipboard(getAdbCommand());
        ToastUtils.show(getString(R.string.copy_success));
        break;
      case R.id.hide_all:
        if (!checkRootAvailable()) {
          break;
        }
        // A bulk hide already in progress blocks both bulk hide and bulk unhide.
        if (processing) {
          break;
        }
        hideAllApps();
        break;
      case R.id.one_key_unhide_all:
        if (!checkRootAvailable()) {
          break;
        }
        if (processing) {
          break;
        }
        unhideAllApps();
        break;
      case R.id.text_color:
        // Switching text color is refused without a wallpaper. Otherwise the flag flips, is saved
        // under the current space's key, and the side bar, adapter, empty view and menu title
        // follow it.
        if (!hasWallpaper) {
          ToastUtils.show(getString(R.string.no_set_custom_wallpaper));
          break;
        }
        lightColor = !lightColor;
        if (safeBoxActivity.isMockSpace) {
          VaultPrefs.saveBoolean("color_light_fake", lightColor);
        } else {
          VaultPrefs.saveBoolean("color_light", lightColor);
        }
        mSideBar.setTextColor(lightColor ? mTextColorBlack : Color.WHITE);
        mSideBar.invalidate();
        adapter.setLightColor(lightColor);
        adapter.setEmptyView(
            lightColor
                ? R.layout.empty_view_app_hide_black
                : R.layout.empty_view_app_hide_white,
            (ViewGroup) mRecyclerView.getParent());
        adapter.notifyDataSetChanged();
        getActivity().invalidateOptionsMenu();
        break;
      case R.id.default_wallpaper:
          // A stored type of 0 means nothing to reset. Otherwise the current space's type is set
          // to 0 and the default theme is applied.
          if (safeBoxActivity.isMockSpace) {
              if (0 == VaultPrefs.getInt("app_hide_black_hole_wallpaper_type", 0)) {
                  break;
              }
          }
          else {
              if (0 == VaultPrefs.getInt("app_hide_wallpaper_type", 0)) {
                  break;
              }
          }
          if (safeBoxActivity.isMockSpace) {
              VaultPrefs.saveInt("app_hide_black_hole_wallpaper_type", 0);
          }
          else {
              VaultPrefs.saveInt("app_hide_wallpaper_type", 0);
          }
          applyDefaultTheme();
        break;
      case R.id.custom_wallpaper:
        // Custom wallpaper is not offered in the mock space, and free users are stopped without a
        // message.
        if (safeBoxActivity.isMockSpace) {
          ToastUtils2.showInfo(getString(R.string.login_first));
          break;
        }
        if (safeBoxActivity.isFreeUser()) {
          break;
        }
        showCustomPicturePrompt();
        break;
      case R.id.unhide_all:
        if (!checkRootAvailable()) {
          break;
        }
        // getData includes header rows, so any loaded section lets the confirmation dialog open;
        // an empty adapter shows a toast and returns true.
        if (adapter.getData().size() < 1) {
          ToastUtils.show(getString(R.string.no_app));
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
  public void onPrepareOptionsMenu(Menu menu) {
    // The text-color item's title shows the current choice, light_color when lightColor is true
    // and dark_color otherwise.
    super.onPrepareOptionsMenu(menu);
    MenuItem menuItem = menu.findItem(R.id.text_color);
    if (null != menuItem) {
      if (lightColor) {
        menuItem.setTitle(R.string.light_color);
      } else {
        menuItem.setTitle(R.string.dark_color);
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Fingerprint verification runs only in the mock space with fingerprint unlock enabled; it is
    // stopped on pause and started again on resume.
    if (safeBoxActivity.isMockSpace) {
      if (isFingerprintUnlockEnabled()) {
        if (null != fingerprintManager) {
          fingerprintManager.stop();
        }
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (safeBoxActivity.isMockSpace) {
      if (isFingerprintUnlockEnabled()) {
        tryFingerprintUnlock();
      }
    }
    setupSearchView();
  }

  /** Errors of the fingerprint service (through AppHideErrorHandler) are only logged. */
  static void onFingerprintError(Throwable e) {
    Logger2.e(e.toString());
  }

  private void tryFingerprintUnlock() {
    // The helper is created once, set to retry automatically, and given
    // AppHideErrorHandler.INSTANCE as its callback, then reused on later resumes.
    if (fingerprintManager == null) {
      fingerprintManager = new FingerprintHelper(getActivity());
      fingerprintManager.setAutoRetry(true);
      fingerprintManager.setCallback(AppHideErrorHandler.INSTANCE);
      fingerprintManager.init();
    }
    // Missing hardware or no enrolled fingerprint ends the attempt silently, with only a log line.
    if (!fingerprintManager.isHardwareDetected()) {
      Logger2.i("Fingerprint hardware is not enable");
      return;
    }
    if (!fingerprintManager.hasEnrolledFingerprints()) {
      Logger2.i("Fingerprint not recorded");
      return;
    }
    // A call while verification is flagged as running only cancels it; the flag stays set until
    // onFingerprintError or onDeviceLocked clears it.
    if (fingerprintRunning) {
      fingerprintManager.cancel();
      return;
    }
    fingerprintRunning = true;
    if (!fingerprintManager.isFingerprintEnabled()) {
      Logger2.i("isFingerprintEnable: false");
      return;
    }
    // Any earlier request is cancelled so a single authentication is active at a time.
    fingerprintManager.cancel();
    startFingerprintVerify();
  }

  private void startFingerprintVerify() {
    fingerprintManager.authenticate(
        6,
        new ErrorHandling.FingerprintCallback() {
          @Override
          public void onFingerprintFailed(int remainCount) {
            Logger2.e("指纹不匹配，剩余尝试次数: " + remainCount);
            // On a mismatch the user is sent to the home screen unless that preference, true by
            // default, was turned off.
            boolean enable = VaultPrefs.getBoolean("fingerprint_incorrect_go_home", true);
            if (enable) {
              AppUtils.goToHome(getActivity());
            }
          }

          @Override
          public void onFingerprintSuccess() {
            Logger2.v("验证指纹成功");
            exitAfterUnlock();
          }

          @Override
          public void onFingerprintError(boolean isDeviceLocked) {
            // The callback only records that verification has stopped, so the next
            // tryFingerprintUnlock may start it again.
            Logger2.i("验证指纹错误次数达到上限或者API报错停止了验证 , isDeviceLocked: " + isDeviceLocked);
            fingerprintRunning = false;
          }

          @Override
          public void onDeviceLocked() {
            Logger2.i("Device Locked!");
            fingerprintRunning = false;
          }
        });
  }

  protected void exitAfterUnlock() {
    // The "unlock" flag is cleared first. If "exit_app" is set it is consumed and the splash
    // screen starts with extra_fake_unlock; otherwise UnlockEvent is posted and the entry screen
    // opens. The activity finishes in both cases.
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

  private void showNoRootDialog(int msgId) {
    MessageDialog.MessageDialogBuilder builder =
        new MessageDialog.MessageDialogBuilder(getActivity());
    builder.setTitle(R.string.no_root_permission);
    builder.setMessage(msgId);
    // The positive button opens the device-owner tutorial through onTutorialConfirm.
    builder.setPositiveButton(R.string.view_tutorial, this::onTutorialConfirm);
    builder.setNegativeButton(R.string.cancel, null);
    builder.build().show();
  }

  private void showFindWayDialog() {
    String[] items =
        new String[] {getString(R.string.app_list), getString(R.string.input_package_name)};
    XMenuDialog.XMenuDialogBuilder builder = new XMenuDialog.XMenuDialogBuilder(getActivity());
    builder.setTitle(R.string.find_way);
    builder.setItems(items);
    builder.setOnItemClick(0, this::onFindWaySelected);
    builder.setNeutralText(getString(R.string.sure));
    builder.show();
  }

  public boolean onFindWaySelected(XMenuDialog dialog, View view, int which, CharSequence text) {
    Logger2.d("which: " + which + " ,text: " + text);
    // Item 0 opens the lost-apps list; any other index opens the package-name dialog.
    if (which == 0) {
      startActivity(new Intent(getActivity(), LostAppsActivity.class));
    } else {
      showFindLostAppDialog();
    }
    return true;
  }

  protected void showFindLostAppDialog() {
    View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_find_lost_app, null);
    TextInputEditText editText = (TextInputEditText) view.findViewById(R.id.app_package_name_et);
    // The last entered name is put back and fully selected, so typing replaces it.
    if (!TextUtils.isEmpty(findPackageName)) {
      editText.setText(findPackageName);
      editText.selectAll();
    }
    // buildFindLostDialog shows the dialog before returning, and only then is the positive button
    // rebound to onFindLostAppConfirm.
    bindFindDialogButton(editText, buildFindLostDialog(view));
    KeyboardUtils.showKeyboard(editText);
  }

  private void showCustomPicturePrompt() {
    boolean customPictureAppNotNeedPrompt =
        VaultPrefs.getBoolean("custom_picture_app_not_need_prompt", false);
    // After the user picks no-tip once, the memory warning is skipped; either dialog button opens
    // the album, and only no-tip saves that choice.
    if (customPictureAppNotNeedPrompt) {
      openWallpaperAlbum();
    } else {
      MessageDialog.MessageDialogBuilder builder =
          new MessageDialog.MessageDialogBuilder(getActivity());
      builder.setTitle(R.string.warm_tip);
      builder.setMessage(R.string.custom_picture_out_of_memory);
      builder.setPositiveButton(R.string.roger, this::onWallpaperConfirm);
      builder.setNegativeButton(R.string.no_tip, this::onCustomPictureConfirm);
      builder.build().show();
    }
  }

  private void openWallpaperAlbum() {
    Intent intent = new Intent(getActivity(), LocalAlbumActivity.class);
    // The extra key tells LocalAlbumActivity which space's wallpaper the chosen picture becomes.
    intent.putExtra(
        safeBoxActivity.isMockSpace ? "extra_choose_app_hide_black_hole_wallpaper" : "extra_choose_app_hide_wallpaper", true);
    startActivity(intent);
  }

  private MessageDialog buildFindLostDialog(View view) {
    MessageDialog.MessageDialogBuilder builder =
        new MessageDialog.MessageDialogBuilder(getActivity());
    builder.setTitle(R.string.find_lost_app);
    builder.setCustomView(view);
    builder.setPositiveButton(R.string.sure, null);
    builder.setNegativeButton(R.string.cancel, null);
    MessageDialog dialog = builder.build();
    dialog.show();
    return dialog;
  }

  private void bindFindDialogButton(TextInputEditText editText, MessageDialog dialog) {
    // replace the default positive handler so the dialog stays open on empty input
    dialog
        .getButton(Dialog.BUTTON_POSITIVE)
        .setOnClickListener(v -> onFindLostAppConfirm(editText, dialog, v));
  }

  public void onFindLostAppConfirm(TextInputEditText editText, MessageDialog dialog, View v) {
    // The input is lower-cased before use. An empty name shows an error and shakes the field for
    // 700 ms with the dialog left open; otherwise the presenter searches and the dialog closes,
    // with the answer arriving in onFindLostAppResult.
    findPackageName = editText.getText().toString().toLowerCase();
    if (findPackageName.isEmpty()) {
      editText.setError(getString(R.string.input_app_package_name));
      YoYo.with(Techniques.Shake).duration(700L).playOn(editText);
      return;
    }
    presenter.findLostApp(findPackageName);
    dialog.dismiss();
  }

  public void onUnhideAllConfirm(BasePopupView view, int position) {
    // The presenter-driven unhide of the current space; its count comes back in onUnhideAllResult,
    // unlike the menu's local unhideAllApps.
    presenter.unhideAll(safeBoxActivity.isMockSpace);
  }

  public void onTutorialConfirm(BasePopupView view, int position) {
    String tutorial = getString(R.string.tutorial);
    openTutorial(tutorial);
  }

  private void openTutorial(String title) {
    AppUtils.openWebPage(
        getActivity(),
        title,
        "https://docs.example/device-owner-setup-zh.md",
        "https://docs.example/device-owner-setup-en.md",
        safeBoxActivity.isMockSpace);
  }

  public void onWallpaperConfirm(BasePopupView view, int position) {
    openWallpaperAlbum();
  }

  public void onCustomPictureConfirm(BasePopupView view, int position) {
    // Saving this flag makes showCustomPicturePrompt open the album directly from now on.
    VaultPrefs.saveBoolean("custom_picture_app_not_need_prompt", true);
    openWallpaperAlbum();
  }

  public void onShortcutPromptConfirm(HideApp item, BasePopupView view, int position) {
    // Saving this flag makes showShortcutPrompt create shortcuts without asking from now on.
    VaultPrefs.saveBoolean("shortcut_permission_not_need_prompt", true);
    createShortcut(item);
  }

  public void onShortcutRetry(HideApp item, BasePopupView view, int position) {
    createShortcut(item);
  }

  private void createShortcut(HideApp item) {
    // From API 26 shortcuts are requested through ShortcutManager pinning; older systems use the
    // launcher install broadcast.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      createPinShortcut(item);
    } else {
      createLauncherShortcut(item);
    }
  }

  private void createLauncherShortcut(HideApp item) {
    Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
    // duplicate false asks the launcher not to add a second copy. The icon is decoded from the
    // bytes stored with the app.
    intent.putExtra("duplicate", false);
    intent.putExtra("android.intent.extra.shortcut.NAME", item.getAppName());
    Bitmap iconBitmap = BitmapFactory.decodeByteArray(item.getIcon(), 0, item.getIcon().length);
    // With shortcut_mark on, which is the default, the icon gets the mark; a null result from
    // addShortcutMark falls back to the plain icon.
    if (VaultPrefs.getBoolean("shortcut_mark", true)) {
      Bitmap markedBitmap = ImageUtils.addShortcutMark(iconBitmap, "", false);
      Bitmap shortcutBitmap = markedBitmap == null ? iconBitmap : markedBitmap;
      try {
        intent.putExtra("android.intent.extra.shortcut.ICON", shortcutBitmap);
      } catch (Exception e) {
        intent.putExtra("android.intent.extra.shortcut.ICON", iconBitmap);
      }
    } else {
      intent.putExtra("android.intent.extra.shortcut.ICON", iconBitmap);
    }
    // The later putExtra with the same key replaces this value, so the launcher receives
    // launchIntent.
    intent.putExtra("android.intent.extra.shortcut.INTENT", intent);
    // The shortcut opens ShortCutActivity with the package name instead of the app itself.
    Intent launchIntent = new Intent("android.intent.action.MAIN");
    launchIntent.setClass(getActivity(), ShortCutActivity.class);
    launchIntent.addCategory("android.intent.category.LAUNCHER");
    launchIntent.putExtra("extra_package_name", item.getPackageName());
    intent.putExtra("android.intent.extra.shortcut.INTENT", launchIntent);
    getActivity().sendBroadcast(intent);
  }

  private void createPinShortcut(HideApp item) {
    try {
      ShortcutManager shortcutManager =
          (ShortcutManager) getActivity().getSystemService(Context.SHORTCUT_SERVICE);
      // When pinning is not supported nothing happens and no message is shown.
      if (null != shortcutManager && shortcutManager.isRequestPinShortcutSupported()) {
        Intent intent = new Intent(getActivity(), ShortCutActivity.class);
        intent.putExtra("extra_package_name", item.getPackageName());
        intent.setAction(Intent.ACTION_VIEW);
        Bitmap iconBitmap = BitmapFactory.decodeByteArray(item.getIcon(), 0, item.getIcon().length);
        // The shortcut id is the stored app id, so repeated requests for the same app use the same
        // id.
        ShortcutInfo info =
            new ShortcutInfo.Builder(getActivity(), String.valueOf(item.getId()))
                .setIcon(Icon.createWithBitmap(iconBitmap))
                .setShortLabel(item.getAppName())
                .setIntent(intent)
                .build();

        Intent pinnedShortcutCallbackIntent = new Intent(getActivity(), MyReceiver.class);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every request reuse one PendingIntent to
        // MyReceiver, which the system sends when the pin succeeds.
        PendingIntent successCallback =
            PendingIntent.getBroadcast(
                getActivity(),
                0,
                pinnedShortcutCallbackIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        shortcutManager.requestPinShortcut(info, successCallback.getIntentSender());
      }
    } catch (Exception e) {
      Logger2.e(e.toString());
      // Any failure is logged and shown as a toast with a hint to uninstall, reinstall and retry.
      ToastUtils2.show(getString(R.string.error_msg, e.toString() + getString(R.string.uninstall_reinstall_retry)));
    }
  }

  public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // The pin callback only writes a log line.
      Logger2.v("onReceive: ");
    }
  }

  private void showShortcutPrompt(HideApp item) {
    boolean shortcutPermissionNotNeedPrompt =
        VaultPrefs.getBoolean("shortcut_permission_not_need_prompt", false);
    // Both dialog buttons create the shortcut; no-tip also stops future prompts, and with
    // cancelable false one of them must be chosen.
    if (shortcutPermissionNotNeedPrompt) {
      createShortcut(item);
    } else {
      MessageDialog.MessageDialogBuilder builder =
          new MessageDialog.MessageDialogBuilder(getActivity());
      builder.setTitle(R.string.tip);
      builder.setMessageText(getString(R.string.need_shortcut_permission, item.getAppName()));
      builder.setPositiveButton(
          R.string.roger, (view, position) -> onShortcutRetry(item, view, position));
      builder.setNegativeButton(
          R.string.no_tip, (view, position) -> onShortcutPromptConfirm(item, view, position));
      builder.setCancelable(false);
      builder.build().show();
    }
  }

  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    HideApp item;
    try {
      // Header rows have a null t and are ignored; a failed lookup is logged and the tap dropped.
      item = ((HideAppSection) adapter.getItem(position)).t;
    } catch (Exception e) {
      Logger2.e(e.toString());
      return;
    }
    if (null == item) {
      return;
    }
    Logger2.d("position: " + position + " ,item：" + item.toString());
    if (!checkRootAvailable()) {
      return;
    }
    // Position and hidden state are recorded before the presenter call, because onAppOperateResult
    // and showMessageRes read them. Operation 0 launches the app on success.
    selectedPosition = position;
    appWasHided = item.isHided();
    presenter.unhideApp(item, 0);
  }

  public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
    HideApp item;
    try {
      item = ((HideAppSection) adapter.getItem(position)).t;
    } catch (Exception e) {
      Logger2.e(e.toString());
      // A header row returns false; a failed root check still returns true so the long press is
      // consumed.
      return false;
    }
    if (null == item) {
      return false;
    }
    Logger2.d("position: " + position + " ,item：" + item.toString());
    if (!checkRootAvailable()) {
      return true;
    }
    selectedPosition = position;
    appWasHided = item.isHided();
    showOperateDialog(item);
    return true;
  }

  protected void showOperateDialog(HideApp item) {
    XMenuDialog.XMenuDialogBuilder builder = new XMenuDialog.XMenuDialogBuilder(getActivity());
    builder.setTitleText(item.getAppName());
    // Menu positions map to actions in onOperateItemClick; the item array depends on the app's
    // hidden and favourite state.
    builder.setItems(getOperateItems(item));
    builder.setOnItemClick(
        0,
        (dialog, view, position, text) -> onOperateItemClick(item, dialog, view, position, text));
    builder.setNeutralText(getString(R.string.sure));
    builder.setNegativeText(getString(R.string.cancel));
    builder.show();
  }

  public boolean onOperateItemClick(
      HideApp item, XMenuDialog dialog, View view, int position, CharSequence text) {
    Logger2.d("which: " + position + " ,text: " + text);
    // Positions 3, 4 and 5 are handled here: shortcut, favourite toggle and app details. Every
    // other position is passed to the presenter as the operation code seen later in
    // onAppOperateResult.
    if (3 == position) {
      showShortcutPrompt(item);
    } else if (4 == position) {
      // The heart letter marks a favourite. Setting it files the app in the heart section;
      // clearing it recomputes the first letter of the name, and the list is reloaded to re-sort.
      if ("♡".equals(item.getRankLetter())) {
        item.setRankLetter(LetterUtils.getFirstLetter(item.getAppName()));
      } else {
        item.setRankLetter("♡");
      }
      VaultRepository.getInstance().updateHideApp(item);
      presenter.refreshMode(safeBoxActivity.isMockSpace);
    } else if (5 == position) {
      // In root mode a hidden app must be unhidden before its settings page can open; in
      // device-owner mode the page opens anyway.
      if (!DeviceAdminHelper.isDeviceOwnerMode(getActivity()) && item.isHided()) {
        ToastUtils.show(getString(R.string.unhide_first));
        return true;
      }
      try {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", item.getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
      } catch (Exception e) {
        Logger2.logStack();
        ToastUtils.showSnackbar(
            getActivity(), mRecyclerView, getString(R.string.open_failed, e.toString()));
      }
    } else {
      presenter.unhideApp(item, position);
    }
    return true;
  }

  public void scrollToLetter(String letter) {
    Logger2.d("select letter is " + letter);
    int index = 0;
    boolean found = false;
    // Linear search for the first header equal to the letter, which is scrolled to the top with no
    // offset.
    for (int i = 0; i < adapter.getData().size(); i++) {
      HideAppSection item = (HideAppSection) adapter.getData().get(i);
      if (letter.equals(item.header)) {
        found = true;
        index = i;
        break;
      }
    }
    if (found) {
      layoutManager.scrollToPositionWithOffset(index, 0);
    } else if ("♡".equals(letter)) {
      layoutManager.scrollToPositionWithOffset(0, 0);
    }
  }

  private String[] getOperateItems(HideApp item) {
    String[] items;
    // Four arrays, one for each combination of hidden and favourite state.
    if (!item.isHided()) {
      items =
          "♡".equals(item.getRankLetter())
              ? getResources().getStringArray(R.array.operate_hide_app_unlove)
              : getResources().getStringArray(R.array.operate_hide_app);
    } else {
      items =
          "♡".equals(item.getRankLetter())
              ? getResources().getStringArray(R.array.operate_unhide_app_unlove)
              : getResources().getStringArray(R.array.operate_unhide_app);
    }
    return items;
  }

  private String getAdbCommand() {
    // The command makes this app's DPMReceiver the device owner through adb; it is copied by the
    // copy_cmd menu item.
    return ".\\adb shell dpm set-device-owner " + safeBoxActivity.getPackageName()
        + "/com.zalvatra.anzenbokusu.receiver.DPMReceiver";
  }

  private void setItemListeners() {
    adapter.setOnItemClickListener(this::onItemClick);
    adapter.setOnItemLongClickListener(this::onItemLongClick);
  }

  private void initRecyclerView() {
    mRecyclerView.setHasFixedSize(true);
    // A grid of four columns.
    layoutManager = new WrapContentGridLayoutManager(getActivity(), 4);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setAdapter(adapter);
    setItemListeners();
    setupRecyclerScroll();
  }

  private void setupRecyclerScroll() {
    // hide the FAB while scrolling down, show it again while scrolling up
    mRecyclerView.addOnScrollListener(
        new RecyclerView.OnScrollListener() {
          @Override
          public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // The FAB hides on downward scrolls and shows on upward scrolls, unless the search
            // view is open, where it stays hidden as the search listener set it.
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
    MessageDialog.MessageDialogBuilder builder =
        new MessageDialog.MessageDialogBuilder(getActivity());
    builder.setTitle(R.string.unhide_all);
    builder.setMessage(R.string.unhide_all_msg);
    builder.setPositiveButton(R.string.sure, this::onUnhideAllConfirm);
    builder.setNegativeButton(R.string.cancel, null);
    builder.build().show();
  }

  private void applyDefaultTheme() {
    // The background returns to the container color and the side bar to gray. lightColor is not
    // reset, but with hasWallpaper false the text-color menu item is refused.
    mBackground.setBackgroundColor(
        getActivity().getResources().getColor(R.color.container_background));
    hasWallpaper = false;
    mSideBar.setTextColor(Color.GRAY);
    mSideBar.invalidate();
    adapter.setCustomTitle(false);
    adapter.setEmptyView(R.layout.empty_view_app_hide, (ViewGroup) mRecyclerView.getParent());
    adapter.notifyDataSetChanged();
  }
}
