/*
 * Adapts StateListener callbacks to the static EventLogger.handleStateChanged, binding an ad
 * config, an int code, a tag and request params fixed at construction.
 */
package com.chartboost.sdk.impl;

import com.chartboost.sdk.AdConfig;

public final class ConfigChangeForwarder implements StateListener {

    public final AdConfig config;
    public final int code;
    public final String tag;
    public final RequestParams params;

    public ConfigChangeForwarder(AdConfig config, int code, String tag, RequestParams params) {
        this.config = config;
        this.code = code;
        this.tag = tag;
        this.params = params;
    }

    @Override
    public final void onStateChanged(boolean entering, int nextState, int exitingState) {
        // The four bound values go first, then the three callback arguments in the order received.
        EventLogger.handleStateChanged(config, code, tag, params, entering, nextState, exitingState);
    }
}
