/*
 * ChangeNotifier.Listener bound to one MraidInteractor; each value it is notified of is cast to
 * android Rect and passed, with that interactor, to the static MraidInteractor.updateScreenRect.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;

public final class ScreenRectListener implements ChangeNotifier.Listener {

    public final MraidInteractor interactor;

    public ScreenRectListener(MraidInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void onNextValue(Object object) {
        // The interactor is passed as an argument because the target method is static.
        MraidInteractor.updateScreenRect(interactor, (Rect) object);
    }
}
