/*
 * Stateless consumer, shared through one instance, that hands each ImageButton it receives to
 * InterstitialAdActivity.CloseButtonCallback.access$5400.
 */
package com.smaato.sdk.interstitial;

import android.widget.ImageButton;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ImageButtonConsumer implements Consumer {
    public static final ImageButtonConsumer INSTANCE = new ImageButtonConsumer();

    private ImageButtonConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        // Any argument that is not an ImageButton throws ClassCastException at this cast.
        InterstitialAdActivity.CloseButtonCallback.access$5400((ImageButton) obj);
    }
}
