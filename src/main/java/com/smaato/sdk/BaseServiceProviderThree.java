/*
 * Supplies an object by calling createServiceThree on the held SmaatoSdkBase each time get() runs,
 * so nothing is built before then.
 */
package com.smaato.sdk;

import com.smaato.sdk.inject.Provider;

public final class BaseServiceProviderThree implements Provider {
    public final SmaatoSdkBase sdkBase;

    public BaseServiceProviderThree(SmaatoSdkBase smaatoSdkBase) {
        this.sdkBase = smaatoSdkBase;
    }

    @Override // com.smaato.sdk.inject.Provider
    public final Object get() {
        return this.sdkBase.createServiceThree();
    }
}
