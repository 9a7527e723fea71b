/*
 * Captures one MraidAudioVolumeLevel and reports it to each accepted callback via the interactor's
 * static notifyVolumeLevel, after casting the accepted object to MraidInteractor.Callback.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;

public final class VolumeLevelCallbackConsumer implements Consumer {
    public final MraidAudioVolumeLevel level;

    public VolumeLevelCallbackConsumer(MraidAudioVolumeLevel level) {
        this.level = level;
    }

    @Override
    public final void accept(Object obj) {
        MraidInteractor.notifyVolumeLevel(level, (MraidInteractor.Callback) obj);
    }
}
