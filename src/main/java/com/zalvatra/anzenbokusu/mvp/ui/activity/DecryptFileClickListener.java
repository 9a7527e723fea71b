/*
 * Captures five image views at construction and, on each click, hands them with the clicked view
 * to the activity's rating method, so it gets the whole set and the one tapped.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

public final class DecryptFileClickListener implements View.OnClickListener {
    public final DecryptFileActivity activity;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;

    public DecryptFileClickListener(DecryptFileActivity activity, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5) {
        this.activity = activity;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view goes last, after the five stored views, matching the order of that
        // method's parameters.
        activity.setThreeStarRating(this.imageView1, this.imageView2, this.imageView3, this.imageView4, this.imageView5, v);
    }
}
