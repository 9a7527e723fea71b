/*
 * Feeds List change notifications to the held interactor through the static setItems helper,
 * casting each new value to List before the call.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;

import java.util.List;

public final class ListListener implements ChangeNotifier.Listener {
    public final MraidInteractor interactor;

    public ListListener(MraidInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void onNextValue(Object obj) {
        MraidInteractor.setItems(interactor, (List) obj);
    }
}
