/*
 * Bundles a parser and two lists into a Consumer of strings, so each string it receives is handed
 * with them to CompanionAdsParser.parseCompanionAds.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public final class CompanionAdsResultHandler implements Consumer<String> {

    public final RegistryXmlParser parser;
    /**
     * The constructor keeps the caller's list instances rather than copies, so parseCompanionAds
     * receives the same lists the caller holds.
     */
    public final List<AdElement> ads;
    public final List<Companion> companions;

    public CompanionAdsResultHandler(RegistryXmlParser parser, List<AdElement> ads, List<Companion> companions) {
        this.parser = parser;
        this.ads = ads;
        this.companions = companions;
    }

    @Override
    public final void accept(String data) {
        CompanionAdsParser.parseCompanionAds(parser, ads, companions, data);
    }
}
