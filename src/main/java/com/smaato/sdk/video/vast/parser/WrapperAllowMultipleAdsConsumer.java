/*
 * Forwards each received value to the wrapped Wrapper.Builder as its allow-multiple-ads flag,
 * after casting it to Boolean.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class WrapperAllowMultipleAdsConsumer implements Consumer {
    public final Wrapper.Builder builder;

    public WrapperAllowMultipleAdsConsumer(Wrapper.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object allowMultipleAds) {
        // Only a Boolean passes this cast; a String such as "true" throws ClassCastException
        // rather than being parsed.
        this.builder.setAllowMultipleAds((Boolean) allowMultipleAds);
    }
}
