/*
 * Consumer that pairs the captured AdPresenterNameShaper with each DiRegistry it receives and
 * hands both to SmaatoSdk.access$5600.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class SmaatoSdkRegistryConsumer implements Consumer<DiRegistry> {

    /**
     * Fixed at construction, so every registry accepted sees the same shaper.
     */
    public final AdPresenterNameShaper nameShaper;

    public SmaatoSdkRegistryConsumer(AdPresenterNameShaper nameShaper) {
        this.nameShaper = nameShaper;
    }

    @Override
    public final void accept(DiRegistry diRegistry) {
        SmaatoSdk.access$5600(nameShaper, diRegistry);
    }
}
