/*
 * Stateless singleton callback that casts its argument to VideoPlayerPresenter.PresenterCallbacks
 * and calls onStateEntered on it.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.fi.Consumer;

public final class StateChangeNotifier implements Consumer {
    public static final StateChangeNotifier INSTANCE = new StateChangeNotifier();

    private StateChangeNotifier() {
    }

    /**
     * Any other argument type throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((VideoPlayerPresenter.PresenterCallbacks) obj).onStateEntered();
    }
}
