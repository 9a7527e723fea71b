package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

/**
 * Forwards view clicks to {@link AboutActivity}.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Shared across views; showRecommendList gets the clicked view to tell them apart.
        activity.showRecommendList(v);
    }
}
