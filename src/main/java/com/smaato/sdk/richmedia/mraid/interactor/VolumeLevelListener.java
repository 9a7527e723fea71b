/*
 * Relays audio volume level change notifications: each new value is cast to MraidAudioVolumeLevel
 * and passed with the held interactor to the static setVolumeLevel helper, so other types throw.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;

public final class VolumeLevelListener implements ChangeNotifier.Listener {
    public final MraidInteractor interactor;

    public VolumeLevelListener(MraidInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void onNextValue(Object obj) {
        MraidInteractor.setVolumeLevel(interactor, (MraidAudioVolumeLevel) obj);
    }
}
