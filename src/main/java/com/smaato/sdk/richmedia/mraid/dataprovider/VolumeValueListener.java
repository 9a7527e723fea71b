/*
 * Bridges change notifications to the audio volume observer: each new value is cast to Integer and
 * handed, with the observer, to its static volume-changed hook.
 */
package com.smaato.sdk.richmedia.mraid.dataprovider;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;

public final class VolumeValueListener implements ChangeNotifier.Listener {
    public final AudioVolumeObserver volumeObserver;

    public VolumeValueListener(AudioVolumeObserver volumeObserver) {
        this.volumeObserver = volumeObserver;
    }

    @Override
    public final void onNextValue(Object obj) {
        AudioVolumeObserver.notifyVolumeChanged(volumeObserver, (Integer) obj);
    }
}
