/*
 * ClassFactory that builds an object from the captured Application. On each get call it passes the
 * Application and the given DiConstructor to SmaatoInstance.access$5400.
 */
package com.smaato.sdk.core;

import android.app.Application;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class SmaatoInstanceAppFactory implements ClassFactory {

    public final Application application;

    public SmaatoInstanceAppFactory(Application application) {
        this.application = application;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return SmaatoInstance.access$5400(application, diConstructor);
    }
}
