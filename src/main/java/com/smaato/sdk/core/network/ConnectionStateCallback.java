/*
 * Adapts the watcher's Callback interface to a NetworkStateMonitor, turning each connection-state
 * change into a call to the monitor's onConnectionChanged.
 */
package com.smaato.sdk.core.network;

public final class ConnectionStateCallback implements ConnectionStatusWatcher.Callback {
    public final NetworkStateMonitor monitor;

    public ConnectionStateCallback(NetworkStateMonitor networkStateMonitor) {
        this.monitor = networkStateMonitor;
    }

    @Override
    public final void onConnectionStateChanged() {
        this.monitor.onConnectionChanged();
    }
}
