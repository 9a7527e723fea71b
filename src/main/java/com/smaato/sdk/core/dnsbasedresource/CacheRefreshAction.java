/*
 * Action0 that, when invoked, calls the static DnsBasedResourceCache.refreshCache on the cache
 * given at construction.
 */
package com.smaato.sdk.core.dnsbasedresource;

import com.smaato.sdk.flow.Action0;

public final class CacheRefreshAction implements Action0 {

    public final DnsBasedResourceCache cache;

    public CacheRefreshAction(final DnsBasedResourceCache cache) {
        this.cache = cache;
    }

    @Override
    public void invoke() {
        DnsBasedResourceCache.refreshCache(this.cache);
    }
}
