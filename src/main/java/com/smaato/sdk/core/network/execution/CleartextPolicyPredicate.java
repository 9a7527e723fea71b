/*
 * Adapts HttpsOnlyPolicy.testSecurityPolicy to the untyped Predicate interface, so a platform
 * NetworkSecurityPolicy can be tested through one shared instance.
 */
package com.smaato.sdk.core.network.execution;

import android.security.NetworkSecurityPolicy;

import com.smaato.sdk.core.util.fi.Predicate;

public final class CleartextPolicyPredicate implements Predicate {

    public static final CleartextPolicyPredicate INSTANCE = new CleartextPolicyPredicate();

    private CleartextPolicyPredicate() {}

    @Override
    public boolean test(Object instance) {
        // The argument is cast, so an object of any other type fails here with ClassCastException.
        return HttpsOnlyPolicy.testSecurityPolicy((NetworkSecurityPolicy) instance);
    }
}
