/*
 * Forwards each String a Consumer receives to the interactor's handleExpand, so Consumer-based
 * code can drive the interactor.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class ExpandConsumer implements Consumer {
    public final MraidInteractor interactor;
    public ExpandConsumer(MraidInteractor mraidInteractor) {
        this.interactor = mraidInteractor;
    }
    @Override
    public final void accept(Object object) {
        // Non-String input fails at this cast.
        this.interactor.handleExpand((String)object);
    }
}
