/*
 * Bridges Android's default-network callbacks to a ConnectionStatusWatcher.Callback.
 * registerCallback wraps the caller's callback in a ConnectivityCallback and registers it with the
 * ConnectivityManager. From then on each onAvailable or onLost event is forwarded as an
 * argument-free onConnectionStateChanged. At most one wrapper is held at a time in
 * networkCallback, and isCallbackRegistered reports whether that field is set.
 */
package com.smaato.sdk.core.network;

import android.net.ConnectivityManager;
import android.net.Network;

import com.smaato.sdk.core.util.Objects;

final class AndroidConnectionStatusWatcher implements ConnectionStatusWatcher {

    private final ConnectivityManager connectivityManager;

    private ConnectivityCallback networkCallback;

    AndroidConnectionStatusWatcher(ConnectivityManager connectivityManager) {
        this.connectivityManager = Objects.requireNonNull(connectivityManager);
    }

    @Override
    public final boolean isCallbackRegistered() {
        return networkCallback != null;
    }

    @Override
    public final void registerCallback(com.smaato.sdk.core.network.ConnectionStatusWatcher.Callback callback) {
        // Registering again first unregisters the previous wrapper, so a second call replaces the
        // old listener instead of adding another.
        if (networkCallback != null) {
            unregisterCallback();
        }

        networkCallback = new ConnectivityCallback(callback);
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    public final void unregisterCallback() {
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            // Clearing the field makes repeated unregister calls do nothing and lets
            // isCallbackRegistered return false.
            networkCallback = null;
        }
    }

    static final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {

        private final com.smaato.sdk.core.network.ConnectionStatusWatcher.Callback callback;

        private ConnectivityCallback(com.smaato.sdk.core.network.ConnectionStatusWatcher.Callback callback) {
            this.callback = callback;
        }

        @Override
        public final void onAvailable(Network network) {
            callback.onConnectionStateChanged();
        }

        @Override
        public final void onLost(Network network) {
            callback.onConnectionStateChanged();
        }
    }
}
