/*
 * Bundles a RegistryXmlParser, five lists and an Icon.Builder so that each received resource
 * string can be handed to IconParser.access$5500 along with all of them. The consumer has no logic
 * of its own: every accept call passes the same captured references, so repeated calls act on
 * shared lists and one builder.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

import java.util.List;

public final class IconResourceConsumer implements Consumer {
    public final RegistryXmlParser xmlParser;
    public final List impressions;
    public final List clickTrackings;
    public final List staticResources;
    public final List iframeResources;
    public final List htmlResources;
    public final Icon.Builder builder;

    /**
     * Arguments are stored and later forwarded in this order; because all five lists share the
     * List type, swapping two here compiles silently but swaps them in the access$5500 call.
     */
    public IconResourceConsumer(RegistryXmlParser xmlParser, List impressions, List clickTrackings, List staticResources, List iframeResources, List htmlResources, Icon.Builder builder) {
        this.xmlParser = xmlParser;
        this.impressions = impressions;
        this.clickTrackings = clickTrackings;
        this.staticResources = staticResources;
        this.iframeResources = iframeResources;
        this.htmlResources = htmlResources;
        this.builder = builder;
    }

    @Override
    public final void accept(Object resource) {
        // The value is cast to String, so a non-String resource throws ClassCastException before
        // access$5500 runs.
        IconParser.access$5500(xmlParser, impressions, clickTrackings, staticResources, iframeResources, htmlResources, builder, (String) resource);
    }
}
