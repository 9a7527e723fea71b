/*
 * Holds one String and passes it, with each callback it accepts, to the interactor's static
 * notifyText.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;

public final class StringCallbackConsumer implements Consumer {
    public final String text;

    public StringCallbackConsumer(String str) {
        text = str;
    }

    @Override
    public final void accept(Object obj) {
        MraidInteractor.notifyText(text, (MraidInteractor.Callback) obj);
    }
}
