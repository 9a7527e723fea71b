/*
 * Binds an action to one built presenter. Each accepted listener is passed with that presenter to
 * the action's run, so every listener gets the same presenter.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.fi.Consumer;

public final class AdPresenterListenerConsumer implements Consumer<AdLoader.Listener> {
    public final AdLoader.Action action;
    public final AdPresenter presenter;

    public AdPresenterListenerConsumer(AdLoader.Action action, AdPresenter presenter) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void accept(AdLoader.Listener it) {
        action.run(presenter, it);
    }
}
