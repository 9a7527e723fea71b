/*
 * Adapts MraidJsMethods to MraidCommandHandler: handle passes its map and flag unchanged to
 * fireEvent on the held instance.
 */
package com.smaato.sdk.richmedia.mraid.bridge;

import java.util.Map;

public final class JsMethodsEventHandler implements MraidCommandHandler {
    public final MraidJsMethods methods;

    public JsMethodsEventHandler(MraidJsMethods methods) {
        this.methods = methods;
    }

    @Override
    public final void handle(Map map, boolean flag) {
        this.methods.fireEvent(map, flag);
    }
}
