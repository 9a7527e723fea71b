/*
 * Listens for Rect changes and forwards each new value, with the held interactor, to the static
 * setCurrentRect helper; the cast makes any non-Rect value throw ClassCastException.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;

public final class CurrentRectListener implements ChangeNotifier.Listener {
    public final MraidInteractor interactor;

    public CurrentRectListener(MraidInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void onNextValue(Object obj) {
        MraidInteractor.setCurrentRect(interactor, (Rect) obj);
    }
}
