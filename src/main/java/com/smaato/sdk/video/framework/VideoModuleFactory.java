/*
 * Acts as a ClassFactory whose get passes the DiConstructor it receives to create on the held
 * VideoModuleInterface and returns that result.
 */
package com.smaato.sdk.video.framework;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class VideoModuleFactory implements ClassFactory<Object> {
    public final VideoModuleInterface videoModuleInterface;

    public VideoModuleFactory(VideoModuleInterface videoModuleInterface) {
        this.videoModuleInterface = videoModuleInterface;
    }

    /**
     * Typed as Object, so the concrete type of the result depends entirely on what create builds.
     */
    @NonNull
    @Override
    public Object get(@NonNull DiConstructor constructor) {
        return videoModuleInterface.create(constructor);
    }
}
