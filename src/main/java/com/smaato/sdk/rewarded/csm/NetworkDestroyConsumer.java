/*
 * A stateless singleton Consumer that calls onDestroy on the SMARewardedNetworkEvent passed to
 * accept.
 */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.util.fi.Consumer;

public final class NetworkDestroyConsumer implements Consumer<SMARewardedNetworkEvent> {

    /**
     * This is the shared instance; the private constructor blocks creating others.
     */
    public static final NetworkDestroyConsumer INSTANCE = new NetworkDestroyConsumer();

    private NetworkDestroyConsumer() {
    }

    @Override
    public void accept(SMARewardedNetworkEvent smaRewardedNetworkEvent) {
        smaRewardedNetworkEvent.onDestroy();
    }
}
