/*
 * Holds a method name and, when accept receives a BiConsumer, passes the name and that BiConsumer
 * together to the static MraidJsMethods.bindMethodName.
 */
package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

public final class MethodNameBiConsumerThird implements Consumer {
    public final String methodName;

    public MethodNameBiConsumerThird(String methodName) {
        this.methodName = methodName;
    }

    @Override
    public final void accept(Object consumer) {
        MraidJsMethods.bindMethodName(this.methodName, (BiConsumer) consumer);
    }
}
