/*
 * Click handler that forwards every click to DecryptFileActivity.setFiveStarRating, passing the
 * five image views captured at construction followed by the view that was clicked.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

public final class DecryptFileClickListener2 implements View.OnClickListener {
    public final DecryptFileActivity activity;
    public final ImageView v1;
    public final ImageView v2;
    public final ImageView v3;
    public final ImageView v4;
    public final ImageView v5;

    public DecryptFileClickListener2(DecryptFileActivity activity,
            ImageView v1, ImageView v2, ImageView v3,
            ImageView v4, ImageView v5) {
        this.activity = activity;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
    }

    @Override
    public final void onClick(View v) {
        this.activity.setFiveStarRating(
                this.v1, this.v2, this.v3, this.v4, this.v5, v);
    }
}
