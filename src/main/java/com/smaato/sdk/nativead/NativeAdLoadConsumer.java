/*
 * Holds a lifecycle, a request and a listener, so that when a native ad response arrives as a
 * Consumer value, NativeAd.load runs with all four together.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.sys.Lifecycle;
import com.smaato.sdk.util.Consumer;

public final class NativeAdLoadConsumer implements Consumer {
    public final Lifecycle lifecycle;
    public final NativeAdRequest request;
    public final NativeAd.Listener listener;

    public NativeAdLoadConsumer(Lifecycle lifecycle, NativeAdRequest nativeAdRequest, NativeAd.Listener listener) {
        this.lifecycle = lifecycle;
        this.request = nativeAdRequest;
        this.listener = listener;
    }

    @Override
    public final void accept(Object object) {
        // The response is the only input that changes per call, because the other three arguments
        // are fixed at construction.
        NativeAd.load(this.lifecycle, this.request, this.listener, (NativeAdResponse) object);
    }
}
