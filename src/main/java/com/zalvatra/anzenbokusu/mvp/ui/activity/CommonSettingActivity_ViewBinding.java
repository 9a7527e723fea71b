/*
 * Wires CommonSettingActivity's views. The constructor looks up each required view by id under the
 * given root and writes it into the activity's fields. It then finds the nine clickable rows and
 * gives each one a listener object built from this binding and the activity, keeping the row views
 * in its own fields. unbind() may follow the constructor only once: it clears the activity's
 * fields, then detaches the row listeners through the kept row views.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

/**
 * Binds CommonSettingActivity's switches, labels and rows (ButterKnife.bind finds it by name).
 * Every row's click goes, debounced, to onViewClicked; unbind() detaches the listeners and throws
 * on a second call.
 */
public class CommonSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(). unbind() nulls it before doing anything
   * else, which is how a second call is detected.
   */
  private CommonSettingActivity target;
  /**
   * The row views are kept only so unbind() can remove their listeners. default_fragment_group and
   * remove_black_hole_group are also stored in the activity, as RelativeLayout fields.
   */
  private View viewDefaultFragmentGroup;
  private View viewEncryptModeGroup;
  private View viewRecycleBinGroup;
  private View viewRemoveBlackHoleGroup;
  private View viewRockCloseGroup;
  private View viewSlideIntervalGroup;
  private View viewSlideTransitionGroup;
  private View viewThemeManagerGroup;
  private View viewVideoPlayMethodGroup;

  public CommonSettingActivity_ViewBinding(CommonSettingActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's window. The content must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CommonSettingActivity_ViewBinding(final CommonSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent under source. The
    // typed form also throws when the view is of another class. The quoted description is used
    // only in that error message.
    target.mVideoPlayMethodSwitch = Utils.findRequiredViewAsType(source, R.id.video_play_method_switch, "field 'mVideoPlayMethodSwitch'", Switch.class);
    target.mCurrentEncryptModeTv = Utils.findRequiredViewAsType(source, R.id.current_encrypt_mode_tv, "field 'mCurrentEncryptModeTv'", TextView.class);
    target.mRecycleBinSwitch = Utils.findRequiredViewAsType(source, R.id.recycle_bin_switch, "field 'mRecycleBinSwitch'", Switch.class);
    target.mRockCloseSwitch = Utils.findRequiredViewAsType(source, R.id.rock_close_switch, "field 'mRockCloseSwitch'", Switch.class);
    target.mCurrentSlideTransitionTv = Utils.findRequiredViewAsType(source, R.id.current_slide_transition_tv, "field 'mCurrentSlideTransitionTv'", TextView.class);
    target.mCurrentSlideIntervalTv = Utils.findRequiredViewAsType(source, R.id.current_slide_interval_tv, "field 'mCurrentSlideIntervalTv'", TextView.class);
    target.mRemoveBlackHoleSwitch = Utils.findRequiredViewAsType(source, R.id.remove_black_hole_switch, "field 'mRemoveBlackHoleSwitch'", Switch.class);
    target.mDefaultFragmentGroup = Utils.findRequiredViewAsType(source, R.id.default_fragment_group, "field 'mDefaultFragmentGroup'", RelativeLayout.class);
    // Dividers are fetched untyped, so any view class in the layout is accepted.
    target.mDefaultFragmentGroupDivider = Utils.findRequiredView(source, R.id.default_fragment_group_divider, "field 'mDefaultFragmentGroupDivider'");
    target.mRemoveBlackHoleGroup = Utils.findRequiredViewAsType(source, R.id.remove_black_hole_group, "field 'mRemoveBlackHoleGroup'", RelativeLayout.class);
    target.mRemoveBlackHoleGroupDivider = Utils.findRequiredView(source, R.id.remove_black_hole_group_divider, "field 'mRemoveBlackHoleGroupDivider'");
    target.mCurrentDefaultFragmentTv = Utils.findRequiredViewAsType(source, R.id.current_default_fragment_tv, "field 'mCurrentDefaultFragmentTv'", TextView.class);
    // Looks up the same id as the mDefaultFragmentGroup field above. The field holds the typed
    // view, and this local holds the click target; both are the same view.
    view = Utils.findRequiredView(source, R.id.default_fragment_group, "method 'onViewClicked'");
    viewDefaultFragmentGroup = view;
    // The first five rows get five different listener classes. The last four rows reuse the first
    // four classes in the same order, each as a new instance. Which method each listener calls on
    // the target is decided in those classes.
    view.setOnClickListener(new CommonSettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.encrypt_mode_group, "method 'onViewClicked'");
    viewEncryptModeGroup = view;
    view.setOnClickListener(new CommonSettingClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.recycle_bin_group, "method 'onViewClicked'");
    viewRecycleBinGroup = view;
    view.setOnClickListener(new CommonSettingClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.remove_black_hole_group, "method 'onViewClicked'");
    viewRemoveBlackHoleGroup = view;
    view.setOnClickListener(new CommonSettingItemClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rock_close_group, "method 'onViewClicked'");
    viewRockCloseGroup = view;
    view.setOnClickListener(new CommonSettingOptionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.slide_interval_group, "method 'onViewClicked'");
    viewSlideIntervalGroup = view;
    // A fresh instance of the class used for default_fragment_group: slide_interval_group shares
    // its class, not its object.
    view.setOnClickListener(new CommonSettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.slide_transition_group, "method 'onViewClicked'");
    viewSlideTransitionGroup = view;
    view.setOnClickListener(new CommonSettingClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.theme_manager_group, "method 'onViewClicked'");
    viewThemeManagerGroup = view;
    view.setOnClickListener(new CommonSettingClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.video_play_method_group, "method 'onViewClicked'");
    viewVideoPlayMethodGroup = view;
    view.setOnClickListener(new CommonSettingItemClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the activity's fields can still be nulled
    // below.
    CommonSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind() throws at the check above even if this call fails
    // partway.
    this.target = null;

    // Dropping the activity's references lets the views go with the window. Code in the activity
    // that reads these fields after unbind() gets null.
    target.mVideoPlayMethodSwitch = null;
    target.mCurrentEncryptModeTv = null;
    target.mRecycleBinSwitch = null;
    target.mRockCloseSwitch = null;
    target.mCurrentSlideTransitionTv = null;
    target.mCurrentSlideIntervalTv = null;
    target.mRemoveBlackHoleSwitch = null;
    target.mDefaultFragmentGroup = null;
    target.mDefaultFragmentGroupDivider = null;
    target.mRemoveBlackHoleGroup = null;
    target.mRemoveBlackHoleGroupDivider = null;
    target.mCurrentDefaultFragmentTv = null;

    // Listeners are removed through the views kept by this binding. This breaks the chain from
    // view to listener to activity.
    viewDefaultFragmentGroup.setOnClickListener(null);
    viewDefaultFragmentGroup = null;
    viewEncryptModeGroup.setOnClickListener(null);
    viewEncryptModeGroup = null;
    viewRecycleBinGroup.setOnClickListener(null);
    viewRecycleBinGroup = null;
    viewRemoveBlackHoleGroup.setOnClickListener(null);
    viewRemoveBlackHoleGroup = null;
    viewRockCloseGroup.setOnClickListener(null);
    viewRockCloseGroup = null;
    viewSlideIntervalGroup.setOnClickListener(null);
    viewSlideIntervalGroup = null;
    viewSlideTransitionGroup.setOnClickListener(null);
    viewSlideTransitionGroup = null;
    viewThemeManagerGroup.setOnClickListener(null);
    viewThemeManagerGroup = null;
    viewVideoPlayMethodGroup.setOnClickListener(null);
    viewVideoPlayMethodGroup = null;
  }
}
