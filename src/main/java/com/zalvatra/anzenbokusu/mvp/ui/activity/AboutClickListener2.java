/*
 * Binds five image views, fixed at construction, to a click handler: a click on any view this
 * listener is set on calls AboutActivity.selectFourStars with those five views.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

/**
 * Holds five image views fixed at construction, so one click listener can pass them all to
 * selectFourStars.
 */
public final class AboutClickListener2 implements View.OnClickListener {
    /**
     * Activity whose selectFourStars does the work; it stays referenced for as long as this
     * listener lives.
     */
    public final AboutActivity activity;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final ImageView thirdImageView;
    public final ImageView fourthImageView;
    public final ImageView fifthImageView;

    public AboutClickListener2(AboutActivity activity, ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView, ImageView fourthImageView, ImageView fifthImageView) {
        this.activity = activity;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
        this.fifthImageView = fifthImageView;
    }

    @Override
    public final void onClick(View v) {
        // Argument order matters: the five stored views go first in construction order, and the
        // clicked view v goes last.
        activity.selectFourStars(firstImageView,
                secondImageView, thirdImageView, fourthImageView,
                fifthImageView, v);
    }
}
