package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

/**
 * Holds five star ImageViews and, on click, passes all five plus the clicked view to
 * setFourStarRating on DecryptFileActivity, which does the actual rating work.
 */
public final class DecryptFileViewClickListener implements View.OnClickListener {
    public final DecryptFileActivity activity;

    /**
     * The stars are stored and later passed in first-to-fifth order; that order must match the
     * parameter order of setFourStarRating, or the wrong stars would be acted on.
     */
    public final ImageView firstStar;

    public final ImageView secondStar;

    public final ImageView thirdStar;

    public final ImageView fourthStar;

    public final ImageView fifthStar;

    public DecryptFileViewClickListener(DecryptFileActivity activity, ImageView firstStar, ImageView secondStar, ImageView thirdStar, ImageView fourthStar, ImageView fifthStar) {
        this.activity = activity;
        this.firstStar = firstStar;
        this.secondStar = secondStar;
        this.thirdStar = thirdStar;
        this.fourthStar = fourthStar;
        this.fifthStar = fifthStar;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view goes last, after the five stars.
        activity.setFourStarRating(firstStar, secondStar, thirdStar, fourthStar, fifthStar, v);
    }
}
