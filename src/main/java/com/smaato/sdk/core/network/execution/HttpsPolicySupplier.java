/*
 * Defers HttpsOnlyPolicy.isHttpsRequired for a fixed URL and SomaApiContext until get is called;
 * each call to get asks the policy again rather than reusing an earlier answer.
 */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.util.fi.Supplier;

public final class HttpsPolicySupplier implements Supplier {
    public final HttpsOnlyPolicy policy;
    public final String url;
    public final SomaApiContext context;

    public HttpsPolicySupplier(HttpsOnlyPolicy policy, String url, SomaApiContext context) {
        this.policy = policy;
        this.url = url;
        this.context = context;
    }

    @Override
    public Object get() {
        return policy.isHttpsRequired(url, context);
    }
}
