/*
 * Callback that passes each received String to VideoClicksParser.onVideoClicksString along with
 * the RegistryXmlParser, VideoClicks builder and three lists captured at construction, in
 * constructor order. Since every field is final, all strings delivered to one instance go to the
 * same parser, builder and lists; a non-String value fails the cast before the call is made.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

public final class VideoClicksStringConsumer implements Consumer {
    public final RegistryXmlParser registryXmlParser;

    public final VideoClicks.Builder builder;

    public final List list;

    public final List list2;

    public final List list3;

    public VideoClicksStringConsumer(RegistryXmlParser registryXmlParser, VideoClicks.Builder builder, List list, List list2, List list3) {
        this.registryXmlParser = registryXmlParser;
        this.builder = builder;
        this.list = list;
        this.list2 = list2;
        this.list3 = list3;
    }

    @Override
    public final void accept(Object obj) {
        VideoClicks.Builder builder = this.builder;
        VideoClicksParser.onVideoClicksString(this.registryXmlParser, builder, this.list, this.list2, this.list3, (String) obj);
    }
}
