/*
 * Consumer that holds a boolean and passes it, with each NetworkStateMonitor.Callback it is given,
 * to NetworkStateMonitor.access$5400; an argument of any other type throws ClassCastException.
 */
package com.smaato.sdk.core.network;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ConnectionStateNotifier implements Consumer {
    public final boolean enabled;

    public ConnectionStateNotifier(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object obj) {
        NetworkStateMonitor.access$5400(this.enabled, (NetworkStateMonitor.Callback) obj);
    }
}
