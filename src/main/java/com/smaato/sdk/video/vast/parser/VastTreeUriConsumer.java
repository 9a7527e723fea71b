/*
 * Passes each received String, with the list stored at construction, to
 * VastTreeParser.access$6100; non-String input fails the cast.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class VastTreeUriConsumer implements Consumer {
    public final List list;

    public VastTreeUriConsumer(List list) {
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        VastTreeParser.access$6100(this.list, (String) obj);
    }
}
