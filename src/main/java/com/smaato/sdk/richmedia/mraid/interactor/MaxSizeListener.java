/*
 * Forwards each Rect change notification to the held interactor's static setMaxSize helper; the
 * value is cast to Rect, so other types throw.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;

public final class MaxSizeListener implements ChangeNotifier.Listener {
    public final MraidInteractor interactor;

    public MaxSizeListener(MraidInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void onNextValue(Object obj) {
        MraidInteractor.setMaxSize(interactor, (Rect) obj);
    }
}
