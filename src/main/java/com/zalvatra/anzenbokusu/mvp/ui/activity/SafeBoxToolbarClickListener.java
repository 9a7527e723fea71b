/*
 * Holds five toolbar image views and the activity, and passes all of them with the clicked view to
 * SafeBoxActivity.onToolbarItemClick.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

/** Forwards a click to SafeBoxActivity.onToolbarItemClick(ImageView...). */
public final class SafeBoxToolbarClickListener implements View.OnClickListener {
    /**
     * The fields run from imageView5 down to imageView1, matching the constructor's i5-first
     * parameter order.
     */
    public final ImageView imageView5;
    public final ImageView imageView4;
    public final ImageView imageView3;
    public final ImageView imageView2;
    public final ImageView imageView1;
    public final SafeBoxActivity activity;
    public SafeBoxToolbarClickListener(SafeBoxActivity activity, ImageView i5, ImageView i4, ImageView i3,
                                ImageView i2, ImageView i1) {
        this.activity = activity; imageView5 = i5; imageView4 = i4; imageView3 = i3; imageView2 = i2; imageView1 = i1;
    }
    @Override
    public final void onClick(View v) {
        // Same descending order as the constructor, with the clicked view last, so the handler can
        // compare it against each stored view.
        activity.onToolbarItemClick(imageView5, imageView4, imageView3, imageView2, imageView1, v);
    }
}
