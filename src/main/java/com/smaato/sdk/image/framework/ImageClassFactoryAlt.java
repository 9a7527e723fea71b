/*
 * Lets the module act as a ClassFactory: each get call delegates to the module's resolve method
 * with the caller's DiConstructor and returns its result.
 */
package com.smaato.sdk.image.framework;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ImageClassFactoryAlt implements ClassFactory {
    /**
     * The module is fixed at construction, so every get on this factory reaches the same module
     * instance.
     */
    public final ImageModuleInterface moduleInterface;

    public ImageClassFactoryAlt(ImageModuleInterface imageModuleInterface) {
        this.moduleInterface = imageModuleInterface;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return this.moduleInterface.resolve(diConstructor);
    }
}
