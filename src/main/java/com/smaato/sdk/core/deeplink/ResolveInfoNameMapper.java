/*
 * Stateless singleton NullableFunction<ResolveInfo, Object> that returns LinkResolver.access$5400
 * of each ResolveInfo. It differs from ResolveInfoMapper only in the resolver method it calls.
 */
package com.smaato.sdk.core.deeplink;

import android.content.pm.ResolveInfo;

import com.smaato.sdk.core.util.fi.NullableFunction;

public final class ResolveInfoNameMapper implements NullableFunction<ResolveInfo, Object> {

    public static final ResolveInfoNameMapper INSTANCE = new ResolveInfoNameMapper();

    private ResolveInfoNameMapper() {
    }

    @Override
    public Object apply(final ResolveInfo info) {
        return LinkResolver.access$5400(info);
    }
}
