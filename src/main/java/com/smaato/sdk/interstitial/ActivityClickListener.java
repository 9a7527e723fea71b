/*
 * Click listener that passes every click, with the clicked view, straight to the held activity's
 * onActivityClick method.
 */
package com.smaato.sdk.interstitial;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {

    public final InterstitialAdActivity activity;

    public ActivityClickListener(InterstitialAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onActivityClick(v);
    }
}
