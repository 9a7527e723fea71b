/*
 * Adapts a Wrapper.Builder to the Consumer interface, passing each received category string
 * unchanged to setBlockedAdCategories, one string per call.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;

public final class WrapperBlockedAdCategoriesConsumer implements Consumer<String> {
    public final Wrapper.Builder builder;

    public WrapperBlockedAdCategoriesConsumer(Wrapper.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(String category) {
        builder.setBlockedAdCategories(category);
    }
}
