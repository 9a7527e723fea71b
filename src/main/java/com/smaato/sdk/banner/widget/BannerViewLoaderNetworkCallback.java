/*
 * Adapts the captured BannerViewLoader to NetworkStateMonitor.Callback. Each network state flag is
 * forwarded unchanged to its onNetworkState method.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.network.NetworkStateMonitor;

public final class BannerViewLoaderNetworkCallback implements NetworkStateMonitor.Callback {

    public final BannerViewLoader loader;

    public BannerViewLoaderNetworkCallback(BannerViewLoader loader) {

        this.loader = loader;
    }

    @Override
    public final void onNetworkStateChanged(boolean value) {
        loader.onNetworkState(value);
    }

}
