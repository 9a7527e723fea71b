/*
 * Casts each received value to List and hands it to setCreatives on the Wrapper builder given to
 * the constructor; non-List input fails the cast.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public final class WrapperCreativesConsumer implements Consumer {
    public final Wrapper.Builder builder;

    public WrapperCreativesConsumer(Wrapper.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        this.builder.setCreatives((List) obj);
    }
}
