/*
 * Forwards each accepted DiRegistry, together with the AdPresenterNameShaper fixed at
 * construction, to nameBind on the held VideoModuleInterface, so that two-argument call fits the
 * single-argument Consumer shape.
 */
package com.smaato.sdk.video.framework;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoModuleNameBindConsumer implements Consumer<DiRegistry> {
    public final VideoModuleInterface videoModuleInterface;
    public final AdPresenterNameShaper shaper;

    public VideoModuleNameBindConsumer(VideoModuleInterface videoModuleInterface, AdPresenterNameShaper shaper) {
        this.videoModuleInterface = videoModuleInterface;
        this.shaper = shaper;
    }

    @Override
    public void accept(DiRegistry registry) {
        videoModuleInterface.nameBind(shaper, registry);
    }
}
