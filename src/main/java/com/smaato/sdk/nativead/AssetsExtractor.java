/*
 * Stateless function object that casts its input to NativeAdInternal and returns its getAssets();
 * the private constructor leaves INSTANCE as the only instance.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.flow.Function1;

public final class AssetsExtractor implements Function1 {
    public static final AssetsExtractor INSTANCE = new AssetsExtractor();

    private AssetsExtractor() {
    }

    @Override
    public final Object apply(final Object nativeAdInternal) {
        return ((NativeAdInternal) nativeAdInternal).getAssets();
    }
}
