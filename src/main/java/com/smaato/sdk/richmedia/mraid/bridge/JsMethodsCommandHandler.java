/*
 * Adapts MraidJsMethods to MraidCommandHandler, so that handle passes its map and flag unchanged
 * to the held instance's handleCommand.
 */
package com.smaato.sdk.richmedia.mraid.bridge;

import java.util.Map;

public final class JsMethodsCommandHandler implements MraidCommandHandler {
    public final MraidJsMethods methods;

    public JsMethodsCommandHandler(MraidJsMethods methods) {
        this.methods = methods;
    }

    @Override
    public final void handle(Map map, boolean flag) {
        this.methods.handleCommand(map, flag);
    }
}
