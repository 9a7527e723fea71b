/*
 * Click listener bound to one watermark button, forwarding every click, with the clicked view, to
 * that button's own watermark-click handling.
 */
package com.smaato.sdk.core.ui;

import android.view.View;

import androidx.annotation.NonNull;

public final class WatermarkClickListener implements View.OnClickListener {
    @NonNull
    public final WatermarkImageButton button;

    public WatermarkClickListener(@NonNull WatermarkImageButton button) {
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        button.onWatermarkClick(view);
    }
}
