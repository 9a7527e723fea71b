/*
 * Another click forwarder for the common settings screen: any click that passes the debounce goes
 * to onViewClicked with the View it came from.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonSettingItemClickListener extends DebouncingOnClickListener {
    final CommonSettingActivity_ViewBinding binding;
    final CommonSettingActivity activity;

    CommonSettingItemClickListener(CommonSettingActivity_ViewBinding binding, CommonSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * This class holds no state of its own, so the outcome depends entirely on how the activity
     * handles this View.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
