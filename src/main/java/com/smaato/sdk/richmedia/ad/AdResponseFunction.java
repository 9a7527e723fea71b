/*
 * Flow mapping step that turns each rich media ad response into a result through the owning flow's
 * createAdResponseResult, always using the same API context captured at construction.
 */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.flow.Function1;

public final class AdResponseFunction implements Function1 {
    public final RichMediaAdFlow owner;

    public final SomaApiContext context;

    public AdResponseFunction(RichMediaAdFlow owner, SomaApiContext context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object apply(Object item) throws Throwable {
        return owner.createAdResponseResult(context, (RichMediaAdResponse) item);
    }
}
