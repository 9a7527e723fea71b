/*
 * Consumer of a DiRegistry that calls DiImageAdLayer.registerPresenter with the name shaper and
 * name captured at construction, so registration runs against whichever registry is passed in.
 */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class RegistryConsumer implements Consumer {
    public final AdPresenterNameShaper shaper;
    public final String name;

    public RegistryConsumer(AdPresenterNameShaper shaper, String name) {
        this.shaper = shaper;
        this.name = name;
    }

    @Override
    public final void accept(Object obj) {
        DiImageAdLayer.registerPresenter(this.shaper, this.name, (DiRegistry) obj);
    }
}
