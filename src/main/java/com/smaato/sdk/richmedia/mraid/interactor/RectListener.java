/*
 * Forwards Rect change notifications to the held interactor through the static setRect helper,
 * casting each new value to Rect before the call.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;

public final class RectListener implements ChangeNotifier.Listener {
    public final MraidInteractor interactor;

    public RectListener(MraidInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void onNextValue(Object obj) {
        MraidInteractor.setRect(interactor, (Rect) obj);
    }
}
