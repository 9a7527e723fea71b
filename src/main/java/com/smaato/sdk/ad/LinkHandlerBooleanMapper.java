/*
 * Stateless singleton Function1 that casts its input to Boolean and converts it through the static
 * LinkHandlerImpl.fromBoolean.
 */
package com.smaato.sdk.ad;

import com.smaato.sdk.flow.Function1;

public final class LinkHandlerBooleanMapper implements Function1 {
    public static final LinkHandlerBooleanMapper INSTANCE = new LinkHandlerBooleanMapper();

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private LinkHandlerBooleanMapper() {
    }

    @Override // com.smaato.sdk.flow.Function1
    public final Object apply(Object obj) throws Throwable {
        return LinkHandlerImpl.fromBoolean((Boolean) obj);
    }
}
