/*
 * Receives Boolean change notifications and stores each new value on the held interactor through
 * its static setFlag helper; a non-Boolean value fails the cast.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;

public final class BooleanListener implements ChangeNotifier.Listener {
    public final MraidInteractor interactor;

    public BooleanListener(MraidInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void onNextValue(Object obj) {
        MraidInteractor.setFlag(interactor, (Boolean) obj);
    }
}
