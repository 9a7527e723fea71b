/*
 * Passes the platform NetworkSecurityPolicy received from a pipeline, together with the stored
 * URL, to HttpsOnlyPolicy.checkPolicy and returns whatever that check yields.
 */
package com.smaato.sdk.core.network.execution;

import android.security.NetworkSecurityPolicy;

import com.smaato.sdk.core.util.fi.Function;

public final class NetworkSecurityPolicyCheck implements Function {
    public final HttpsOnlyPolicy policy;
    public final String url;

    public NetworkSecurityPolicyCheck(HttpsOnlyPolicy policy, String url) {
        this.policy = policy;
        this.url = url;
    }

    @Override
    public Object apply(Object securityPolicy) {
        // The input must be a NetworkSecurityPolicy, or the cast fails.
        return policy.checkPolicy(url, (NetworkSecurityPolicy) securityPolicy);
    }
}
