/*
 * Adapts MraidJsProperties to MraidCommandHandler, so that handle forwards its map and flag,
 * unchanged and unchecked, to handleProperties on the held instance.
 */
package com.smaato.sdk.richmedia.mraid.bridge;

import java.util.Map;

public final class JsPropertiesCommandHandler implements MraidCommandHandler {
    public final MraidJsProperties properties;

    public JsPropertiesCommandHandler(MraidJsProperties properties) {
        this.properties = properties;
    }

    @Override
    public final void handle(Map map, boolean flag) {
        this.properties.handleProperties(map, flag);
    }
}
