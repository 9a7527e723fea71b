/*
 * Stores a URL string and forwards it, paired with each accepted callback, to the interactor's
 * static notifyUrl.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;

public final class UrlCallbackConsumer implements Consumer {
    public final String url;

    public UrlCallbackConsumer(String str) {
        url = str;
    }

    @Override
    public final void accept(Object obj) {
        MraidInteractor.notifyUrl(url, (MraidInteractor.Callback) obj);
    }
}
