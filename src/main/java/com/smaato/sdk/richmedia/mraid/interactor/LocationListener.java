/*
 * Turns location change notifications into interactor updates: each value is cast to
 * MraidLocationProperties and passed, together with the held interactor, to setLocationProperties;
 * any other type throws ClassCastException.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;

public final class LocationListener implements ChangeNotifier.Listener {
    public final MraidInteractor interactor;

    public LocationListener(MraidInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void onNextValue(Object obj) {
        MraidInteractor.setLocationProperties(interactor, (MraidLocationProperties) obj);
    }
}
