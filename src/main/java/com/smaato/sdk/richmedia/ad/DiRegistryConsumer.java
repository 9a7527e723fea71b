/*
 * Consumer used to fill a DI registry: for each registry passed in, it calls
 * DiRichMediaAdLayer.bindPresenterName with the name shaper and name fixed at construction.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiRegistryConsumer implements Consumer {
    public final AdPresenterNameShaper shaper;

    public final String name;

    public DiRegistryConsumer(AdPresenterNameShaper shaper, String name) {
        this.shaper = shaper;
        this.name = name;
    }

    @Override
    public final void accept(Object next) {
        DiRichMediaAdLayer.bindPresenterName(shaper, name, (DiRegistry) next);
    }
}
