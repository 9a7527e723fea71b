/*
 * Consumer of strings that forwards each one to IconClicksParser.parseIconClicks, along with a
 * parser, an IconClicks.Builder and two lists, all fixed at construction.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.IconClicks;

import java.util.List;

public final class IconClicksStringHandler implements Consumer<String> {

    public final RegistryXmlParser parser;
    /**
     * Every string accepted goes to parseIconClicks with this same builder instance, so repeated
     * calls share one IconClicks.Builder.
     */
    public final IconClicks.Builder builder;
    public final List<AdElement> ads;
    public final List<IconClicks> companions;

    public IconClicksStringHandler(RegistryXmlParser parser, IconClicks.Builder builder, List<AdElement> ads, List<IconClicks> companions) {
        this.parser = parser;
        this.builder = builder;
        this.ads = ads;
        this.companions = companions;
    }

    @Override
    public final void accept(String urlString) {
        IconClicksParser.parseIconClicks(parser, builder, ads, companions, urlString);
    }
}
