/*
 * Non-null consumer of parse results that forwards each list-of-Companion result to
 * CompanionAdsParser.handleResult, with the ad and companion lists kept since construction.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.compose.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public final class CompanionResultHandler implements NonNullConsumer<ParseResult<List<Companion>>> {

    /**
     * Both lists are stored by reference, so handleResult gets the caller's own list instances and
     * not copies.
     */
    public final List<AdElement> ads;
    public final List<Companion> companions;

    public CompanionResultHandler(List<AdElement> ads, List<Companion> companions) {
        this.ads = ads;
        this.companions = companions;
    }

    @Override
    public final void accept(ParseResult<List<Companion>> result) {
        CompanionAdsParser.handleResult(ads, companions, result);
    }
}
