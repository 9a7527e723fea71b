/*
 * Supplies an object by calling createServiceTwo on the held SmaatoSdkBase each time get() runs,
 * so nothing is built before then.
 */
package com.smaato.sdk;

import com.smaato.sdk.inject.Provider;

public final class BaseServiceProviderTwo implements Provider {
    public final SmaatoSdkBase sdkBase;

    public BaseServiceProviderTwo(SmaatoSdkBase smaatoSdkBase) {
        this.sdkBase = smaatoSdkBase;
    }

    @Override // com.smaato.sdk.inject.Provider
    public final Object get() {
        return this.sdkBase.createServiceTwo();
    }
}
