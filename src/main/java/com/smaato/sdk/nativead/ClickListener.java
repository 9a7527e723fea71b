/*
 * Routes view clicks to NativeAdViews.handleClick, passing the consumer and ad ID fixed at
 * construction together with the clicked view.
 */
package com.smaato.sdk.nativead;

import android.view.View;

import com.smaato.sdk.util.Consumer;

public final class ClickListener implements View.OnClickListener {

    public final Consumer consumer;
    public final String adId;

    public ClickListener(Consumer consumer, String adId) {
        this.consumer = consumer;
        this.adId = adId;
    }

    @Override
    public final void onClick(View v) {
        NativeAdViews.handleClick(consumer, adId , v);
    }
}
