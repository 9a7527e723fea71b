/*
 * Defers a rich media display call so it can be run later as a Runnable. The context, ad ID, view
 * and callback are captured up front, and each run hands all four unchanged to
 * NativeAdViews.showRichMedia.
 */
package com.smaato.sdk.nativead;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

// Callback runnable for RM native ads.
public final class CallbackRunnable implements Runnable {

    public final Context context;
    public final String adId;
    public final View view;
    public final RichMediaAdContentView.Callback callback;

    public CallbackRunnable(@NonNull Context context, @NonNull String adId, @NonNull View view, @NonNull RichMediaAdContentView.Callback callback) {
        this.context = context;
        this.adId = adId;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void run() {
        NativeAdViews.showRichMedia(context, adId, view, callback);
    }
}
