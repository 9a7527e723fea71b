/*
 * Stateless singleton consumer that calls onDestroy on each banner network event passed to it;
 * other argument types fail the cast.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.util.fi.Consumer;

public final class NetworkEventDestroyer implements Consumer {

    public static final NetworkEventDestroyer INSTANCE = new NetworkEventDestroyer();

    private NetworkEventDestroyer() {
    }

    @Override
    public void accept(Object smaBannerNetworkEvent) {
        ((SMABannerNetworkEvent) smaBannerNetworkEvent).onDestroy();
    }

}
