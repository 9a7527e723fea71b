/*
 * Connects the views of the app-hiding settings screen to AppHideSettingActivity. The constructor
 * stores nine views in the activity's fields, converting each to its layout class. Eight rows get
 * a listener that calls the activity's single onClick(View), which tells rows apart by the view
 * passed in. Two of those rows, hide mode and lock delay, are also stored as fields. The other six
 * rows exist here only as private references, kept so unbind can remove their listeners. unbind
 * clears the fields first and the listeners second, and it throws if called again.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class AppHideSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; that null is the only record that the bindings were cleared.
   */
  private AppHideSettingActivity target;

  private View hideModeGroupView;

  private View lockDelayGroupView;

  private View shortcutMarkGroupView;

  private View autoHideConditionGroupView;

  private View hideAllShortcutGroupView;

  private View hideAllFakeShortcutGroupView;

  private View cancelDeviceAdminGroupView;

  private View sortModeGroupView;

  public AppHideSettingActivity_ViewBinding(final AppHideSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mCurrentAutoHideConditionTv = Utils.findRequiredViewAsType(source, R.id.current_auto_hide_condition_tv, "field 'mCurrentAutoHideConditionTv'", TextView.class);
    target.mShortcutMarkSwitch = Utils.findRequiredViewAsType(source, R.id.shortcut_mark_switch, "field 'mShortcutMarkSwitch'", Switch.class);
    target.mShortcutMarkParent = Utils.findRequiredViewAsType(source, R.id.shortcut_mark_parent, "field 'mShortcutMarkParent'", LinearLayout.class);
    target.mCurrentHideModeTv = Utils.findRequiredViewAsType(source, R.id.current_hide_mode_tv, "field 'mCurrentHideModeTv'", TextView.class);
    // This row is both a field and a click source, so its description names both.
    view = Utils.findRequiredView(source, R.id.hide_mode_group, "field 'mHideModeGroup' and method 'onClick'");
    target.mHideModeGroup = Utils.castView(view, R.id.hide_mode_group, "field 'mHideModeGroup'", RelativeLayout.class);
    hideModeGroupView = view;
    // Repeated quick taps on a row are debounced, so one double tap does not open the same dialog
    // or action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCurrentSortModeTv = Utils.findRequiredViewAsType(source, R.id.current_sort_mode_tv, "field 'mCurrentSortModeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lock_delay_group, "field 'mLockDelayGroup' and method 'onClick'");
    target.mLockDelayGroup = Utils.castView(view, R.id.lock_delay_group, "field 'mLockDelayGroup'", RelativeLayout.class);
    lockDelayGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCurrentLockDelayStatusTv = Utils.findRequiredViewAsType(source, R.id.current_lock_delay_status_tv, "field 'mCurrentLockDelayStatusTv'", TextView.class);
    // Stored as a plain View with no conversion, because only its base View methods are needed.
    target.mLockDelayGroupDv = Utils.findRequiredView(source, R.id.lock_delay_group_dv, "field 'mLockDelayGroupDv'");
    // No activity field exists for this row; the lookup still fails if the id is missing, and the
    // description then names only the click method.
    view = Utils.findRequiredView(source, R.id.shortcut_mark_group, "method 'onClick'");
    shortcutMarkGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_hide_condition_group, "method 'onClick'");
    autoHideConditionGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hide_all_shortcut_group, "method 'onClick'");
    hideAllShortcutGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hide_all_fake_shortcut_group, "method 'onClick'");
    hideAllFakeShortcutGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Clicks on this row reach the same onClick(View) as every other row; the handler must pick
    // the action by the view's id.
    view = Utils.findRequiredView(source, R.id.cancel_device_admin_group, "method 'onClick'");
    cancelDeviceAdminGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_mode_group, "method 'onClick'");
    sortModeGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AppHideSettingActivity target = this.target;
    // Guards against a second call, since the listener references below would already be null and
    // throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nine activity fields are cleared, so the activity no longer points at views of a layout
    // being torn down.
    target.mCurrentAutoHideConditionTv = null;
    target.mShortcutMarkSwitch = null;
    target.mShortcutMarkParent = null;
    target.mCurrentHideModeTv = null;
    target.mHideModeGroup = null;
    target.mCurrentSortModeTv = null;
    target.mLockDelayGroup = null;
    target.mCurrentLockDelayStatusTv = null;
    target.mLockDelayGroupDv = null;

    // Each of the eight listeners captures the activity, so each is removed before its reference
    // is dropped.
    hideModeGroupView.setOnClickListener(null);
    hideModeGroupView = null;
    lockDelayGroupView.setOnClickListener(null);
    lockDelayGroupView = null;
    shortcutMarkGroupView.setOnClickListener(null);
    shortcutMarkGroupView = null;
    autoHideConditionGroupView.setOnClickListener(null);
    autoHideConditionGroupView = null;
    hideAllShortcutGroupView.setOnClickListener(null);
    hideAllShortcutGroupView = null;
    hideAllFakeShortcutGroupView.setOnClickListener(null);
    hideAllFakeShortcutGroupView = null;
    cancelDeviceAdminGroupView.setOnClickListener(null);
    cancelDeviceAdminGroupView = null;
    sortModeGroupView.setOnClickListener(null);
    sortModeGroupView = null;
  }
}
