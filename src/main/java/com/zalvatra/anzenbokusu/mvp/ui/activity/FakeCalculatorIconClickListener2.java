/*
 * Routes clicks through ButterKnife's DebouncingOnClickListener to
 * FakeCalculatorIconSettingActivity.onViewClicked, so taps in quick succession are filtered before
 * the activity sees them.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FakeCalculatorIconClickListener2 extends DebouncingOnClickListener {
    final FakeCalculatorIconSettingActivity_ViewBinding binding;
    final FakeCalculatorIconSettingActivity activity;

    FakeCalculatorIconClickListener2(FakeCalculatorIconSettingActivity_ViewBinding binding, FakeCalculatorIconSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * doClick runs only for clicks the debouncing base class lets through, not for every tap.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
