/*
 * Stateless singleton that hands each received Consumer to the static access$5600 of
 * MraidPresenterImpl$ViewHandler; callers reuse INSTANCE because the constructor is private.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.fi.Consumer;

public final class StaticConsumerRelay implements Consumer {
    public static final StaticConsumerRelay INSTANCE;
    private StaticConsumerRelay() {
    }
    @Override
    public final void accept(Object object) {
        MraidPresenterImpl$ViewHandler.access$5600((Consumer)object);
    }
    static {
        INSTANCE = new StaticConsumerRelay();
    }
}
