/*
 * Stateless singleton Consumer that calls showAd on each network event it receives. The private
 * constructor makes INSTANCE the only object.
 */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ShowAdConsumer implements Consumer<SMAInterstitialNetworkEvent> {

    public static final ShowAdConsumer INSTANCE = new ShowAdConsumer();

    private ShowAdConsumer() {
    }

    @Override
    public final void accept(SMAInterstitialNetworkEvent networkEvent) {
        networkEvent.showAd();
    }
}
