/*
 * Non-null consumer of parse results that passes each list-of-IconClicks result to
 * IconClicksParser.handleResult, with the ad list and IconClicks list kept since construction.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.IconClicks;

import java.util.List;

public final class IconClicksResultHandler implements NonNullConsumer<ParseResult<List<IconClicks>>> {

    public final List<AdElement> ads;
    /**
     * Holds IconClicks values and is passed to handleResult as its second argument.
     */
    public final List<IconClicks> companions;

    public IconClicksResultHandler(List<AdElement> ads, List<IconClicks> companions) {
        this.ads = ads;
        this.companions = companions;
    }

    @Override
    public final void accept(ParseResult<List<IconClicks>> result) {
        IconClicksParser.handleResult(ads, companions, result);
    }
}
