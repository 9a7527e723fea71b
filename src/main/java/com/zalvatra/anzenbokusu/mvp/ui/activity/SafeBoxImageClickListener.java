/*
 * Captures five image views at construction and, on a click, hands them along with the clicked
 * view to onImageClick on the safe box activity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

public final class SafeBoxImageClickListener implements View.OnClickListener {
    public final SafeBoxActivity activity;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;

    public SafeBoxImageClickListener(SafeBoxActivity safeBoxActivity, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5) {
        this.activity = safeBoxActivity;
        this.imageView1 = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
    }

    @Override
    public final void onClick(View view) {
        // The five images go in constructor order, first to fifth, and the clicked view comes
        // last, so swapping constructor arguments changes which image lands in which slot.
        this.activity.onImageClick(this.imageView1, this.imageView2, this.imageView3, this.imageView4, this.imageView5, view);
    }
}
