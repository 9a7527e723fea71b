/*
 * Sends debounced clicks from the bound views of FakeCalculatorIconSettingActivity to its
 * onViewClicked method, which decides what to do from the clicked View.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FakeCalculatorIconClickListener extends DebouncingOnClickListener {
    final FakeCalculatorIconSettingActivity_ViewBinding binding;
    final FakeCalculatorIconSettingActivity activity;

    FakeCalculatorIconClickListener(FakeCalculatorIconSettingActivity_ViewBinding binding, FakeCalculatorIconSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class calls this only for a click that is not a rapid repeat.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
