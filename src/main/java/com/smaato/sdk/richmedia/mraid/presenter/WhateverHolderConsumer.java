/*
 * Consumer holding one Whatever value; for each accepted object, cast to Consumer, it calls the
 * static MraidPresenterImpl.processBridge with the held value and that consumer.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;

public final class WhateverHolderConsumer implements Consumer {

    public final Whatever whatever;

    public WhateverHolderConsumer(Whatever whatever) {
        this.whatever = whatever;
    }

    @Override
    public final void accept(Object object) {
        // The accepted object must itself be a Consumer, or the cast fails.
        MraidPresenterImpl.processBridge(whatever, (Consumer) object);
    }
}
