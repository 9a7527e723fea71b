/*
 * Delivers one captured Boolean to each callback it accepts by passing both to the interactor's
 * static notifyFlag.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;

public final class BooleanCallbackConsumer implements Consumer {
    public final Boolean flag;

    public BooleanCallbackConsumer(Boolean bool) {
        flag = bool;
    }

    @Override
    public final void accept(Object obj) {
        MraidInteractor.notifyFlag(flag, (MraidInteractor.Callback) obj);
    }
}
