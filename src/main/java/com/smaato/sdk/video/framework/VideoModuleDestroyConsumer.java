/*
 * Wraps the static VideoModuleInterface.destroy call as a Consumer, so it can be passed wherever a
 * DiRegistry consumer is expected.
 */
package com.smaato.sdk.video.framework;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VideoModuleDestroyConsumer implements Consumer<DiRegistry> {
    /**
     * The only instance, since the constructor is private and the class holds no state.
     */
    public static final VideoModuleDestroyConsumer INSTANCE = new VideoModuleDestroyConsumer();

    private VideoModuleDestroyConsumer() {}

    @Override
    public void accept(DiRegistry diRegistry) {
        VideoModuleInterface.destroy(diRegistry);
    }
}
