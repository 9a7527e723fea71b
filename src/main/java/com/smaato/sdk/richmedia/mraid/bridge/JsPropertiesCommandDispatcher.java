/*
 * Adapts MraidJsProperties to MraidCommandHandler, so that handle forwards its map and flag,
 * unchanged and unchecked, to dispatchProperties on the held instance.
 */
package com.smaato.sdk.richmedia.mraid.bridge;

import java.util.Map;

public final class JsPropertiesCommandDispatcher implements MraidCommandHandler {
    public final MraidJsProperties properties;

    public JsPropertiesCommandDispatcher(MraidJsProperties properties) {
        this.properties = properties;
    }

    @Override
    public final void handle(Map map, boolean flag) {
        this.properties.dispatchProperties(map, flag);
    }
}
