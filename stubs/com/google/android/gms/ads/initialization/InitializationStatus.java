// Stand-in for Google Mobile Ads' InitializationStatus. The stand-in SDK has no mediation
// adapters, so the status map is always empty and no ad can be served.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    public Map<String, Object> getAdapterStatusMap() {
        return Collections.emptyMap();
    }

    @Override
    public String toString() {
        return "InitializationStatus{adapters=0, ads available=false}";
    }
}
