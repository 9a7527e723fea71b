/*
 * Binds AdvancedSettingActivity's two switches, the install defence row and its divider. It sends
 * clicks on both rows to target.onClick through DebouncingOnClickListener, which drops a click
 * that comes too soon after another. Both row views are kept in fields so that unbind can remove
 * their listeners. The screenshot row has no field on the activity; only its click is bound.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class AdvancedSettingActivity_ViewBinding implements Unbinder {
  private AdvancedSettingActivity target;

  private View installDefendGroupView;

  private View screenshotsForbidGroupView;

  public AdvancedSettingActivity_ViewBinding(final AdvancedSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mInstallDefendSwitch = Utils.findRequiredViewAsType(source, R.id.install_defend_switch, "field 'mInstallDefendSwitch'", Switch.class);
    target.mScreenshotsForbidSwitch = Utils.findRequiredViewAsType(source, R.id.screen_shoot_forbid_switch, "field 'mScreenshotsForbidSwitch'", Switch.class);
    // One lookup serves both the field and the click binding, and the message string names both
    // uses.
    view = Utils.findRequiredView(source, R.id.install_defend_group, "field 'mInstallDefendGroup' and method 'onClick'");
    target.mInstallDefendGroup = Utils.castView(view, R.id.install_defend_group, "field 'mInstallDefendGroup'", RelativeLayout.class);
    installDefendGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mInstallDefendLine = Utils.findRequiredView(source, R.id.install_defend_line, "field 'mInstallDefendLine'");
    // Looked up only to attach the click handler; nothing is assigned on the activity.
    view = Utils.findRequiredView(source, R.id.screen_shoot_forbid_group, "method 'onClick'");
    screenshotsForbidGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AdvancedSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInstallDefendSwitch = null;
    target.mScreenshotsForbidSwitch = null;
    target.mInstallDefendGroup = null;
    target.mInstallDefendLine = null;

    // With the listeners removed, a row click after unbind cannot call onClick on an activity
    // whose view fields are now null.
    installDefendGroupView.setOnClickListener(null);
    installDefendGroupView = null;
    screenshotsForbidGroupView.setOnClickListener(null);
    screenshotsForbidGroupView = null;
  }
}
