/*
 * Binds FakeIconSettingsActivity's switch and icon-change row, and sends clicks on the icon-change
 * row and on the fingerprint row to onViewClicked. The fingerprint row is bound only for clicks
 * and gets no field. Both row views are kept so unbind can detach their listeners.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class FakeIconSettingsActivity_ViewBinding implements Unbinder {
    private FakeIconSettingsActivity target;
    private View changeCalIconGroupView;
    private View incorrectFingerprintGoHomeGroupView;

    public FakeIconSettingsActivity_ViewBinding(FakeIconSettingsActivity target, View source) {
        this.target = target;
        // Only the field is bound here; the switch's change listener is attached by the activity
        // itself in initFingerprintSwitch.
        target.mIncorrectFingerprintGoHomeSwitch = Utils.findRequiredViewAsType(source, R.id.incorrect_fingerprint_go_home_switch, "field 'mIncorrectFingerprintGoHomeSwitch'", Switch.class);
        View view = Utils.findRequiredView(source, R.id.change_cal_icon_group, "field 'mChangeCalIconGroup' and method 'onViewClicked'");
        target.mChangeCalIconGroup = Utils.castView(view, R.id.change_cal_icon_group, "field 'mChangeCalIconGroup'", RelativeLayout.class);
        this.changeCalIconGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Looked up for its click alone, so the activity has no field for this row.
        View view2 = Utils.findRequiredView(source, R.id.incorrect_fingerprint_go_home_group, "method 'onViewClicked'");
        this.incorrectFingerprintGoHomeGroupView = view2;
        // Debounced like the other row, so a fast double tap cannot flip the switch twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FakeIconSettingsActivity fakeIconSettingsActivity = this.target;
        if (fakeIconSettingsActivity != null) {
            this.target = null;
            fakeIconSettingsActivity.mIncorrectFingerprintGoHomeSwitch = null;
            fakeIconSettingsActivity.mChangeCalIconGroup = null;
            this.changeCalIconGroupView.setOnClickListener(null);
            this.changeCalIconGroupView = null;
            this.incorrectFingerprintGoHomeGroupView.setOnClickListener(null);
            this.incorrectFingerprintGoHomeGroupView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
