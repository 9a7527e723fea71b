/*
 * Click handler holding an activity and five image views; each click calls
 * SafeBoxActivity.setRatingImages with the five images in order, then the clicked view.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

public final class SafeBoxClickListener2 implements View.OnClickListener {
    public final SafeBoxActivity activity;
    /**
     * The five images are stored in constructor order and forwarded in that same order, so
     * swapping constructor arguments changes which image the activity sees in each slot.
     */
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final ImageView fifthImage;

    public SafeBoxClickListener2(SafeBoxActivity activity,
            ImageView firstImage, ImageView secondImage, ImageView thirdImage,
            ImageView fourthImage, ImageView fifthImage) {
        this.activity = activity;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
    }

    @Override
    public final void onClick(View v) {
        activity.setRatingImages(
                this.firstImage, this.secondImage, this.thirdImage, this.fourthImage, this.fifthImage, v);
    }
}
