/*
 * A stateless singleton Consumer that calls showAd on the SMARewardedNetworkEvent passed to
 * accept.
 */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ShowAdConsumer implements Consumer<SMARewardedNetworkEvent> {

    /**
     * There is a single shared instance, and the constructor is private.
     */
    public static final ShowAdConsumer INSTANCE = new ShowAdConsumer();

    private ShowAdConsumer() {
    }

    @Override
    public void accept(SMARewardedNetworkEvent smaRewardedNetworkEvent) {
        smaRewardedNetworkEvent.showAd();
    }
}
