/*
 * Change listener that, for each new quartile value it is notified of, passes that value with its
 * stored player model to the static VastVideoPlayerModel.handleQuartile.
 */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;

public final class QuartileListener implements ChangeNotifier.Listener<VastVideoPlayerModel.Quartile> {

    public final VastVideoPlayerModel model;

    public QuartileListener(VastVideoPlayerModel model) {
        this.model = model;
    }

    @Override
    public void onNextValue(VastVideoPlayerModel.Quartile value) {
        VastVideoPlayerModel.handleQuartile(model, value);
    }
}
