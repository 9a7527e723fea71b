/*
 * Click listener that holds five ImageViews captured at construction and, on each click, hands
 * them with the clicked view to SafeBoxActivity.onImageTapped, which does all the handling. It
 * keeps no state beyond these references, so the same five images are passed on every click,
 * whichever view was tapped.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

/**
 * lambda implementation of View$OnClickListener
 *
 */
public final class SafeBoxClickListener4 implements View.OnClickListener {

    public final SafeBoxActivity activity;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final ImageView fifthImage;

    public SafeBoxClickListener4(SafeBoxActivity activity,
                                 ImageView firstImage,
                                 ImageView secondImage,
                                 ImageView thirdImage,
                                 ImageView fourthImage,
                                 ImageView fifthImage) {
        this.activity = activity;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
    }

    @Override
    public final void onClick(View view) {
        // Argument order matters: the first through fifth images go first, and the clicked view
        // goes last.
        activity.onImageTapped(firstImage,
                secondImage,
                thirdImage,
                fourthImage,
                fifthImage,
                view);
    }
}
