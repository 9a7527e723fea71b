/*
 * Second stage of the HTTPS check: takes the Boolean produced earlier for the system policy and
 * passes it, with the stored URL and SomaApiContext, to HttpsOnlyPolicy.checkHttps, returning its
 * result.
 */
package com.smaato.sdk.core.network.execution;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.util.fi.Function;

public final class HttpsPolicyCheck implements Function {
    public final HttpsOnlyPolicy policy;
    public final String url;
    public final SomaApiContext context;

    public HttpsPolicyCheck(HttpsOnlyPolicy policy, String url, SomaApiContext context) {
        this.policy = policy;
        this.url = url;
        this.context = context;
    }

    @Override
    public Object apply(Object systemPolicy) {
        // The input must be a Boolean; any other type fails with ClassCastException.
        return policy.checkHttps(url, context, (Boolean) systemPolicy);
    }
}
