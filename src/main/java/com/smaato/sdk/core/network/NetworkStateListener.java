/*
 * ChangeNotifier listener that casts each emitted value to Boolean and forwards it, together with
 * its NetworkStateMonitor, to NetworkStateMonitor.handleNetworkState.
 */
package com.smaato.sdk.core.network;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;

public final class NetworkStateListener implements ChangeNotifier.Listener {
    public final NetworkStateMonitor monitor;

    public NetworkStateListener(NetworkStateMonitor networkStateMonitor) {
        this.monitor = networkStateMonitor;
    }

    @Override
    public final void onNextValue(Object obj) {
        NetworkStateMonitor.handleNetworkState(this.monitor, (Boolean) obj);
    }
}
