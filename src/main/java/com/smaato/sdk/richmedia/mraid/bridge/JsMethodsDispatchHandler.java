/*
 * Adapts MraidJsMethods to MraidCommandHandler: handle passes its map and flag unchanged to
 * dispatch on the held instance.
 */
package com.smaato.sdk.richmedia.mraid.bridge;

import java.util.Map;

public final class JsMethodsDispatchHandler implements MraidCommandHandler {
    public final MraidJsMethods methods;

    public JsMethodsDispatchHandler(MraidJsMethods methods) {
        this.methods = methods;
    }

    @Override
    public final void handle(Map map, boolean flag) {
        this.methods.dispatch(map, flag);
    }
}
