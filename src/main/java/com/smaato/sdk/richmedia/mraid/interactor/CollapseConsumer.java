/*
 * Stateless Consumer that casts each accepted object to MraidInteractor.Callback and calls its
 * processCollapse; callers share INSTANCE.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;

public final class CollapseConsumer implements Consumer {

    public static final CollapseConsumer INSTANCE = new CollapseConsumer();

    private CollapseConsumer() {
    }

    @Override
    public final void accept(Object object) {
        ((MraidInteractor.Callback) object).processCollapse();
    }
}
