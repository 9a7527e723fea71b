/*
 * Stateless singleton function that maps each ResolveInfo to the result of
 * LinkResolver.access$5500. It can be used wherever a NullableFunction<ResolveInfo, Object> is
 * expected.
 */
package com.smaato.sdk.core.deeplink;

import android.content.pm.ResolveInfo;

import com.smaato.sdk.core.util.fi.NullableFunction;

public final class ResolveInfoMapper implements NullableFunction<ResolveInfo, Object> {

    public static final ResolveInfoMapper INSTANCE = new ResolveInfoMapper();

    private ResolveInfoMapper() {
    }

    @Override
    public Object apply(final ResolveInfo info) {
        return LinkResolver.access$5500(info);
    }
}
