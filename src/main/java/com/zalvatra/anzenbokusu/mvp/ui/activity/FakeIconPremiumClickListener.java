/*
 * Forwards clicks on the bound views of FakeIconPremiumSettingActivity to its onViewClicked once
 * the debounce in the base class lets them through.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FakeIconPremiumClickListener extends DebouncingOnClickListener {
    final FakeIconPremiumSettingActivity_ViewBinding binding;
    final FakeIconPremiumSettingActivity activity;

    FakeIconPremiumClickListener(FakeIconPremiumSettingActivity_ViewBinding binding, FakeIconPremiumSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The activity uses the View argument to tell which control was tapped.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
