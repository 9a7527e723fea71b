/*
 * Wraps the static VideoModuleInterface.reset call as a Consumer, so it can be passed wherever a
 * DiRegistry consumer is expected.
 */
package com.smaato.sdk.video.framework;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoModuleResetConsumer implements Consumer<DiRegistry> {
    /**
     * The only instance, since the constructor is private and the class holds no state.
     */
    public static final VideoModuleResetConsumer INSTANCE = new VideoModuleResetConsumer();

    private VideoModuleResetConsumer() {}

    @Override
    public void accept(DiRegistry diRegistry) {
        VideoModuleInterface.reset(diRegistry);
    }
}
