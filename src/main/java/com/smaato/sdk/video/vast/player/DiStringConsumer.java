/*
 * Consumer that holds two strings from its constructor. When given a DiRegistry, it passes both
 * strings and the registry to DiPlayerLayer.access$6200.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiStringConsumer implements Consumer {
    public final String first;
    public final String second;

    public DiStringConsumer(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override
    public final void accept(Object obj) {
        // The strings go in the same order they were given to the constructor.
        DiPlayerLayer.access$6200(this.first, this.second, (DiRegistry) obj);
    }
}
