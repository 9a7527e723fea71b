/*
 * Acts as a ClassFactory whose get passes the DiConstructor it receives to createClass on the held
 * VideoModuleInterface and returns that result.
 */
package com.smaato.sdk.video.framework;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class VideoModuleClassFactory implements ClassFactory<Object> {
    public final VideoModuleInterface videoModuleInterface;

    public VideoModuleClassFactory(VideoModuleInterface videoModuleInterface) {
        this.videoModuleInterface = videoModuleInterface;
    }

    /**
     * Typed as Object, so the concrete type of the result depends entirely on what createClass
     * builds.
     */
    @NonNull
    @Override
    public Object get(@NonNull DiConstructor constructor) {
        return videoModuleInterface.createClass(constructor);
    }
}
