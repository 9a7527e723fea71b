/*
 * Adapts an Android Context to the TzSettings interface by forwarding each auto-time-zone query to
 * SdkBase.Checks with the stored context.
 */
package com.smaato.sdk;

import android.content.Context;

import com.smaato.sdk.sys.TzSettings;

public final class AutoTimeZoneSettings implements TzSettings {
    public final Context appContext;

    public AutoTimeZoneSettings(Context context) {
        this.appContext = context;
    }

    @Override // com.smaato.sdk.sys.TzSettings
    public final boolean isAutoTimeZoneEnabled() {
        // Nothing is cached here; every call asks SdkBase.Checks again.
        return SdkBase.Checks.isAutoTimeZoneEnabled(this.appContext);
    }
}
