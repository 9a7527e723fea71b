/*
 * Callback that receives a VastResult and passes it to WrapperResolver.onVastResult with the
 * captured seenAds set, result builder, original parse result and next consumer. The set and
 * builder are held by reference, so any change made through them is visible to every other holder
 * of the same objects.
 */
package com.smaato.sdk.video.vast.build;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.Set;

public final class VastResultConsumer implements NonNullConsumer {

    public final Set seenAds;
    public final VastResult.Builder builder;
    public final ParseResult parseResult;
    public final NonNullConsumer nextConsumer;

    public VastResultConsumer(Set seenAds,
                              VastResult.Builder builder,
                              ParseResult parseResult,
                              NonNullConsumer nextConsumer) {
        this.seenAds = seenAds;
        this.builder = builder;
        this.parseResult = parseResult;
        this.nextConsumer = nextConsumer;
    }

    @Override
    public final void accept(Object value) {
        WrapperResolver.onVastResult(this.seenAds, this.builder, this.parseResult, this.nextConsumer, (VastResult) value);
    }
}
