/*
 * Adapts MraidJsMethods to MraidCommandHandler: handle passes its map and flag unchanged to
 * routeCommand on the held instance.
 */
package com.smaato.sdk.richmedia.mraid.bridge;

import java.util.Map;

public final class JsMethodsCommandRouter implements MraidCommandHandler {
    public final MraidJsMethods methods;

    public JsMethodsCommandRouter(MraidJsMethods methods) {
        this.methods = methods;
    }

    @Override
    public final void handle(Map map, boolean flag) {
        this.methods.routeCommand(map, flag);
    }
}
