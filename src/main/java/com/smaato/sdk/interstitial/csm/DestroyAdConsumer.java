/*
 * Stateless singleton Consumer that calls onDestroy on each network event it is given. The private
 * constructor leaves INSTANCE as the only object.
 */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.util.fi.Consumer;

public final class DestroyAdConsumer implements Consumer<SMAInterstitialNetworkEvent> {

    public static final DestroyAdConsumer INSTANCE = new DestroyAdConsumer();

    private DestroyAdConsumer() {
    }

    @Override
    public final void accept(SMAInterstitialNetworkEvent networkEvent) {
        networkEvent.onDestroy();
    }
}
