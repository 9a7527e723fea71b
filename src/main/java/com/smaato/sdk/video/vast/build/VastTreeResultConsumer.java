/*
 * Passes each received VastResult to the static VastTreeBuilder.onVastResult with the captured
 * seenAds set and next consumer, the set being shared by reference rather than copied.
 */
package com.smaato.sdk.video.vast.build;

import com.smaato.sdk.video.compose.NonNullConsumer;

import java.util.Set;

public final class VastTreeResultConsumer implements NonNullConsumer {

    public final Set seenAds;
    public final NonNullConsumer nextConsumer;

    public VastTreeResultConsumer(Set seenAds, NonNullConsumer nextConsumer) {
        this.seenAds = seenAds;
        this.nextConsumer = nextConsumer;
    }

    @Override
    public final void accept(Object value) {
       VastTreeBuilder.onVastResult(this.seenAds, this.nextConsumer, (VastResult) value);
    }
}
