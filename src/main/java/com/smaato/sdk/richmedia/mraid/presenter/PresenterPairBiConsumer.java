/*
 * Adapts the presenter's handleStringPair to BiConsumer, casting both received arguments to String
 * and passing them in the order received.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.fi.BiConsumer;

public final class PresenterPairBiConsumer implements BiConsumer {
    public final MraidPresenterImpl presenter;
    public PresenterPairBiConsumer(MraidPresenterImpl mraidPresenterImpl) {
        this.presenter = mraidPresenterImpl;
    }
    @Override
    public final void accept(Object object, Object object2) {
        this.presenter.handleStringPair((String)object, (String)object2);
    }
}
