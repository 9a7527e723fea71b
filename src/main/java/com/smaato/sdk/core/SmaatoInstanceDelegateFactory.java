/*
 * ClassFactory that hands each DiConstructor to createFromConstructor on the captured
 * SmaatoInstance. Object creation therefore runs on that instance rather than through a static
 * call.
 */
package com.smaato.sdk.core;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class SmaatoInstanceDelegateFactory implements ClassFactory {
    public final SmaatoInstance instance;

    public SmaatoInstanceDelegateFactory(SmaatoInstance instance) {
        this.instance = instance;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return instance.createFromConstructor(diConstructor);
    }
}
