/*
 * Captures a raw List, storing the reference as given, and hands that list with each accepted
 * callback to the interactor's static notifyItems.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class ListCallbackConsumer implements Consumer {
    public final List items;

    public ListCallbackConsumer(List list) {
        items = list;
    }

    @Override
    public final void accept(Object obj) {
        MraidInteractor.notifyItems(items, (MraidInteractor.Callback) obj);
    }
}
