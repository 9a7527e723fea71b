/*
 * Click listener that forwards each click, with the clicked view, to handleClick on the activity
 * given at construction.
 */
package com.smaato.sdk.rewarded.widget;

import android.view.View;

public final class RewardedActivityClickListener implements View.OnClickListener {

    public final RewardedInterstitialAdActivity activity;

    public RewardedActivityClickListener(RewardedInterstitialAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.handleClick(view);
    }
}
