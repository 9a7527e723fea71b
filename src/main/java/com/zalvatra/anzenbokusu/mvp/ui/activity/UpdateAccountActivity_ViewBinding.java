/*
 * Wires the views of an UpdateAccountActivity to its fields and click handler using ButterKnife's
 * binding pattern. The constructor looks up each view by id in the given root view and writes it
 * into the activity's fields. It also routes clicks on the update button and the free-update text
 * to the activity's onViewClicked. unbind() must be called once, after binding, to drop those
 * references and listeners; a second call throws.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class UpdateAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind(); unbind() uses a null value here to detect that
   * the bindings were already cleared.
   */
  private UpdateAccountActivity target;

  /**
   * The update button, kept so unbind() can remove its click listener after the activity fields
   * have been nulled.
   */
  private View viewUpdateAccountBtn;

  /**
   * The free-update text view, kept for the same listener removal in unbind().
   */
  private View viewFreeUpdateTv;

  /**
   * source must contain every id looked up below; findRequiredView and findRequiredViewAsType
   * throw IllegalStateException when an id is missing or the view has another class, so a layout
   * change that drops or retypes one of these views fails here, at bind time.
   */
  public UpdateAccountActivity_ViewBinding(final UpdateAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.update_account_btn, "field 'mUpdateAccountBtn' and method 'onViewClicked'");
    target.mUpdateAccountBtn = Utils.castView(view, R.id.update_account_btn, "field 'mUpdateAccountBtn'", Button.class);
    viewUpdateAccountBtn = view;
    // A debounced listener drops a click that arrives while an earlier debounced click is still
    // pending, so fast repeated taps trigger onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound as fields only and get no listener, so unbind() only needs to
    // null them.
    target.mButtonPb = Utils.findRequiredViewAsType(source, R.id.button_pb, "field 'mButtonPb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.free_update_tv, "field 'mFreeUpdateTv' and method 'onViewClicked'");
    target.mFreeUpdateTv = Utils.castView(view, R.id.free_update_tv, "field 'mFreeUpdateTv'", TextView.class);
    viewFreeUpdateTv = view;
    // Shares the activity's onViewClicked with the update button; the handler must tell the two
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNoAdvertisementIv = Utils.findRequiredViewAsType(source, R.id.no_advertisement_iv, "field 'mNoAdvertisementIv'", ImageView.class);
    target.mThemeChangeIv = Utils.findRequiredViewAsType(source, R.id.theme_change_iv, "field 'mThemeChangeIv'", ImageView.class);
    target.mIntruderShootIv = Utils.findRequiredViewAsType(source, R.id.intruder_shoot_iv, "field 'mIntruderShootIv'", ImageView.class);
    target.mRockCloseIv = Utils.findRequiredViewAsType(source, R.id.rock_close_iv, "field 'mRockCloseIv'", ImageView.class);
    target.mMockSpacePasswordIv = Utils.findRequiredViewAsType(source, R.id.mock_space_password_iv, "field 'mMockSpacePasswordIv'", ImageView.class);
    target.mRandomKeyboardIv = Utils.findRequiredViewAsType(source, R.id.random_keyboard_iv, "field 'mRandomKeyboardIv'", ImageView.class);
    target.mAppLockFakeIv = Utils.findRequiredViewAsType(source, R.id.app_lock_fake_iv, "field 'mAppLockFakeIv'", ImageView.class);
    target.mEncryptFolderIv = Utils.findRequiredViewAsType(source, R.id.encrypt_folder_iv, "field 'mEncryptFolderIv'", ImageView.class);
    target.mTimePasswordIv = Utils.findRequiredViewAsType(source, R.id.time_password_iv, "field 'mTimePasswordIv'", ImageView.class);
    target.mCustomWallpaperIv = Utils.findRequiredViewAsType(source, R.id.custom_wallpaper_iv, "field 'mCustomWallpaperIv'", ImageView.class);
    target.mHideAppUnlimitedIv = Utils.findRequiredViewAsType(source, R.id.hide_app_unlimited_iv, "field 'mHideAppUnlimitedIv'", ImageView.class);
    target.mFakeIconPremiumIv = Utils.findRequiredViewAsType(source, R.id.fake_icon_premium_iv, "field 'mFakeIconPremiumIv'", ImageView.class);
    target.mFingerprintIv = Utils.findRequiredViewAsType(source, R.id.fingerprint_iv, "field 'mFingerprintIv'", ImageView.class);
    target.mScreenShootsIv = Utils.findRequiredViewAsType(source, R.id.screen_shoot_forbid_iv, "field 'mScreenShootsIv'", ImageView.class);
    target.mCreateFolderLimitIv = Utils.findRequiredViewAsType(source, R.id.create_folder_limit_iv, "field 'mCreateFolderLimitIv'", ImageView.class);
    target.mCreateFolderLimitGroup = Utils.findRequiredViewAsType(source, R.id.create_folder_limit_group, "field 'mCreateFolderLimitGroup'", RelativeLayout.class);
    target.mHideAppUnlimitedGroup = Utils.findRequiredViewAsType(source, R.id.hide_app_unlimited_group, "field 'mHideAppUnlimitedGroup'", RelativeLayout.class);
    target.mFakeIconPremiumGroup = Utils.findRequiredViewAsType(source, R.id.fake_icon_premium_group, "field 'mFakeIconPremiumGroup'", RelativeLayout.class);
    target.mAppLockFakeGroup = Utils.findRequiredViewAsType(source, R.id.app_lock_fake_group, "field 'mAppLockFakeGroup'", RelativeLayout.class);
    target.mCustomWallpaperDetailTv = Utils.findRequiredViewAsType(source, R.id.custom_wallpaper_detail_tv, "field 'mCustomWallpaperDetailTv'", TextView.class);
    target.mEncryptFolderGroup = Utils.findRequiredViewAsType(source, R.id.encrypt_folder_group, "field 'mEncryptFolderGroup'", RelativeLayout.class);
    target.mRandomKeyboardGroup = Utils.findRequiredViewAsType(source, R.id.random_keyboard_group, "field 'mRandomKeyboardGroup'", RelativeLayout.class);
    target.mCustomWallpaperGroup = Utils.findRequiredViewAsType(source, R.id.custom_wallpaper_group, "field 'mCustomWallpaperGroup'", RelativeLayout.class);
  }

  /**
   * Releases the activity's view references so they are not kept alive after the screen goes away.
   */
  @Override
  public void unbind() {
    UpdateAccountActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call to unbind() fails the check above.
    this.target = null;

    target.mUpdateAccountBtn = null;
    target.mButtonPb = null;
    target.mFreeUpdateTv = null;
    target.mNoAdvertisementIv = null;
    target.mThemeChangeIv = null;
    target.mIntruderShootIv = null;
    target.mRockCloseIv = null;
    target.mMockSpacePasswordIv = null;
    target.mRandomKeyboardIv = null;
    target.mAppLockFakeIv = null;
    target.mEncryptFolderIv = null;
    target.mTimePasswordIv = null;
    target.mCustomWallpaperIv = null;
    target.mHideAppUnlimitedIv = null;
    target.mFakeIconPremiumIv = null;
    target.mFingerprintIv = null;
    target.mScreenShootsIv = null;
    target.mCreateFolderLimitIv = null;
    target.mCreateFolderLimitGroup = null;
    target.mHideAppUnlimitedGroup = null;
    target.mFakeIconPremiumGroup = null;
    target.mAppLockFakeGroup = null;
    target.mCustomWallpaperDetailTv = null;
    target.mEncryptFolderGroup = null;
    target.mRandomKeyboardGroup = null;
    target.mCustomWallpaperGroup = null;

    // Listeners are removed through the saved views, because the activity's own fields were set to
    // null just above.
    viewUpdateAccountBtn.setOnClickListener(null);
    viewUpdateAccountBtn = null;
    viewFreeUpdateTv.setOnClickListener(null);
    viewFreeUpdateTv = null;
  }
}
