/*
 * Adapts the consumer interface so that each accepted object is cast to an audio-volume listener
 * and registered with the held observer under the fixed token.
 */
package com.smaato.sdk.richmedia.mraid.dataprovider;

import com.smaato.sdk.core.util.fi.Consumer;

public final class VolumeObserverRegistrar implements Consumer {
    public final AudioVolumeObserver volumeObserver;
    public final int token;

    public VolumeObserverRegistrar(AudioVolumeObserver volumeObserver, int i) {
        this.volumeObserver = volumeObserver;
        token = i;
    }

    @Override
    public final void accept(Object obj) {
        volumeObserver.addListener(token, (AudioVolumeObserver.Listener) obj);
    }
}
