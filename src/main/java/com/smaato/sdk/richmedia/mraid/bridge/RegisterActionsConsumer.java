/*
 * A stateless Consumer whose accept casts its argument to BiConsumer and hands it to the static
 * MraidJsMethods.registerActions.
 */
package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

public final class RegisterActionsConsumer implements Consumer {
    public static final RegisterActionsConsumer INSTANCE = new RegisterActionsConsumer();

    /**
     * Being private, this constructor leaves INSTANCE as the only object of this class.
     */
    private RegisterActionsConsumer() {
    }

    @Override
    public final void accept(Object consumer) {
        MraidJsMethods.registerActions((BiConsumer) consumer);
    }
}
