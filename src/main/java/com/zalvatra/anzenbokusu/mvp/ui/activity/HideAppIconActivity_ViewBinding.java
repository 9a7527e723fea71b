/*
 * Binds HideAppIconActivity's view fields and click handlers to views looked up in the source
 * view. The constructor assigns each field and attaches listeners that forward to the activity's
 * onViewClicked overloads and onLongClick. The clickable views are kept in fields so that unbind
 * can detach their listeners. unbind clears the target's fields and may run only once.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class HideAppIconActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private HideAppIconActivity target;

    private View viewCurrentOpenNumber;
    private View viewStartWayOfBrowserGroup;
    private View viewHideAppIconGroup;

    public HideAppIconActivity_ViewBinding(final HideAppIconActivity target, View source) {
        this.target = target;

        View view;
        target.mHideWayBrowserExplanationTv = Utils.findRequiredViewAsType(source, R.id.hide_way_browser_explanation_tv, "field 'mHideWayBrowserExplanationTv'", TextView.class);
        // The description string names the field and method for the error raised when the required
        // view is missing from the layout.
        view = Utils.findRequiredView(source, R.id.current_open_number_tv, "field 'mCurrentStartNumberTv' and method 'onViewClicked'");
        target.mCurrentStartNumberTv = Utils.castView(view, R.id.current_open_number_tv, "field 'mCurrentStartNumberTv'", TextView.class);
        viewCurrentOpenNumber = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that follow too quickly after
        // another one; the view is passed on so onViewClicked(View) can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mHideAppIconSwitch = Utils.findRequiredViewAsType(source, R.id.hide_app_icon_switch, "field 'mHideAppIconSwitch'", Switch.class);
        target.mCurrentOpenNumberTv2 = Utils.findRequiredViewAsType(source, R.id.current_open_number_tv2, "field 'mCurrentOpenNumberTv2'", TextView.class);
        // This group has both a click and a long-click binding; the long-click result from
        // onLongClick is returned to the view, so true consumes the press.
        view = Utils.findRequiredView(source, R.id.start_way_of_browser_group, "method 'onViewClicked' and method 'onLongClick'");
        viewStartWayOfBrowserGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.hide_app_icon_group, "method 'onViewClicked'");
        viewHideAppIconGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This row goes to the no-argument onViewClicked overload, which toggles the
                // switch.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HideAppIconActivity target = this.target;
        // A second call fails here because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHideWayBrowserExplanationTv = null;
        target.mCurrentStartNumberTv = null;
        target.mHideAppIconSwitch = null;
        target.mCurrentOpenNumberTv2 = null;

        // Listeners are removed from the stored views so they no longer call into the released
        // activity.
        viewCurrentOpenNumber.setOnClickListener(null);
        viewCurrentOpenNumber = null;
        viewStartWayOfBrowserGroup.setOnClickListener(null);
        viewStartWayOfBrowserGroup.setOnLongClickListener(null);
        viewStartWayOfBrowserGroup = null;
        viewHideAppIconGroup.setOnClickListener(null);
        viewHideAppIconGroup = null;
    }
}
