/*
 * Wraps attach on one VideoModuleInterface as a Consumer, so that instance call can be passed
 * around like any other DiRegistry consumer.
 */
package com.smaato.sdk.video.framework;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoModuleAttachConsumer implements Consumer<DiRegistry> {
    public final VideoModuleInterface videoModuleInterface;

    public VideoModuleAttachConsumer(VideoModuleInterface videoModuleInterface) {
        this.videoModuleInterface = videoModuleInterface;
    }

    @Override
    public void accept(DiRegistry registry) {
        videoModuleInterface.attach(registry);
    }
}
