/*
 * Stateless singleton that hands each received Consumer to the static access$5900 of
 * MraidPresenterImpl$ViewHandler; INSTANCE is created once at class initialization.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.fi.Consumer;

public final class StaticConsumerForwarder implements Consumer {
    public static final StaticConsumerForwarder INSTANCE;
    private StaticConsumerForwarder() {
    }
    @Override
    public final void accept(Object object) {
        MraidPresenterImpl$ViewHandler.access$5900((Consumer)object);
    }
    static {
        INSTANCE = new StaticConsumerForwarder();
    }
}
