/*
 * Turns a click on any view into a call on the decrypt activity, passing all five image views
 * along with the clicked view so the activity can update the whole row in one call.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

public final class DecryptFileClickListener3 implements View.OnClickListener {

    public final DecryptFileActivity activity;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final ImageView thirdImageView;
    public final ImageView fourthImageView;
    public final ImageView fifthImageView;

    /**
     * All five views are captured once here and the listener holds no other state, so one instance
     * can be attached to several views.
     */
    public DecryptFileClickListener3(DecryptFileActivity activity,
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
    public final void onClick(View view) {
        // Arguments keep the constructor's order, so swapping two views at construction changes
        // which position the activity sees each one in; the clicked view is passed last.
        activity.setStarRatingFive(firstImageView,
                secondImageView,
                thirdImageView,
                fourthImageView,
                fifthImageView,
                view);
    }
}
