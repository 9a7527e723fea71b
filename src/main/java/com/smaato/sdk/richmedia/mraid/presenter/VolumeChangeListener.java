/*
 * AudioVolumeObserver.Listener that passes each pair of ints it receives to handleVolumeChange on
 * the MraidPresenterImpl given at construction.
 */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.richmedia.mraid.dataprovider.AudioVolumeObserver;

public final class VolumeChangeListener implements AudioVolumeObserver.Listener {

    public final MraidPresenterImpl presenter;

    public VolumeChangeListener(MraidPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onVolumeChange(int i, int i2) {
        // Both ints keep their order and are neither checked nor converted here.
        presenter.handleVolumeChange(i, i2);
    }
}
