/*
 * Flow mapping step that turns each rich media ad object into a result by calling the owning
 * flow's createObjectResult.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.flow.Function1;

public final class RichMediaObjectFunction implements Function1 {
    public final RichMediaAdFlow owner;

    public RichMediaObjectFunction(RichMediaAdFlow owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object item) throws Throwable {
        return owner.createObjectResult((RichMediaAdObject) item);
    }
}
