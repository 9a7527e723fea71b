/*
 * Relays orientation change notifications: each new value is cast to MraidAppOrientation and
 * passed with the held interactor to the static setOrientation helper, failing with
 * ClassCastException on other types.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;

public final class OrientationListener implements ChangeNotifier.Listener {
    public final MraidInteractor interactor;

    public OrientationListener(MraidInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void onNextValue(Object obj) {
        MraidInteractor.setOrientation(interactor, (MraidAppOrientation) obj);
    }
}
