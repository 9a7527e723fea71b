/*
 * Stores two Strings and, on accept, passes them with the received BiConsumer to the static
 * access$5400 of MraidPresenterImpl itself, unlike the keyed consumers, which call
 * MraidPresenterImpl$ViewHandler.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

public final class StringPairConsumer implements Consumer {
    public final String firstValue;
    public final String secondValue;
    public StringPairConsumer(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
    @Override
    public final void accept(Object object) {
        MraidPresenterImpl.access$5400(this.firstValue, this.secondValue, (BiConsumer)object);
    }
}
