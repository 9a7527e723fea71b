/*
 * Lets one click listener serve a row of five tab images. It keeps references to all five
 * ImageViews and, on any click it receives, passes them with the clicked view to
 * SafeBoxActivity.onTabClick.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

public final class SafeBoxTabClickListener implements View.OnClickListener {
    public final SafeBoxActivity activity;
    public final ImageView fifthImageView;
    public final ImageView firstImageView;
    public final ImageView fourthImageView;
    public final ImageView secondImageView;
    public final ImageView thirdImageView;
    public SafeBoxTabClickListener(
            SafeBoxActivity activity,
            ImageView firstImageView,
            ImageView secondImageView,
            ImageView thirdImageView,
            ImageView fourthImageView,
            ImageView fifthImageView) {
        this.activity = activity;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.fifthImageView = fifthImageView;
    }

    @Override
    public final void onClick(View v) {
        // The argument order is fixed by onTabClick: the five images go first to fifth, then the
        // clicked view. The fields are declared in a different order, so keep this call's order
        // when editing.
        activity.onTabClick(
                firstImageView,
                secondImageView,
                thirdImageView,
                fourthImageView,
                fifthImageView,
                v);
    }
}
