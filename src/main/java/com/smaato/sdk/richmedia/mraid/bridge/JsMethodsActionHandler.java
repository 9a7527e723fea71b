/*
 * Adapts MraidJsMethods to MraidCommandHandler: handle passes its map and flag unchanged to
 * performAction on the held instance.
 */
package com.smaato.sdk.richmedia.mraid.bridge;

import java.util.Map;

public final class JsMethodsActionHandler implements MraidCommandHandler {
    public final MraidJsMethods methods;

    public JsMethodsActionHandler(MraidJsMethods methods) {
        this.methods = methods;
    }

    @Override
    public final void handle(Map map, boolean flag) {
        this.methods.performAction(map, flag);
    }
}
