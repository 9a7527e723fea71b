/*
 * A stateless Consumer whose accept casts its argument to BiConsumer and hands it to the static
 * MraidJsMethods.registerMethods.
 */
package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

public final class RegisterMethodsConsumer implements Consumer {
    public static final RegisterMethodsConsumer INSTANCE = new RegisterMethodsConsumer();

    /**
     * Being private, this constructor leaves INSTANCE as the only object of this class.
     */
    private RegisterMethodsConsumer() {
    }

    @Override
    public final void accept(Object consumer) {
        MraidJsMethods.registerMethods((BiConsumer) consumer);
    }
}
