/*
 * Callable that, when called, returns the result of the static DnsBasedResourceCache.loadCache for
 * the cache given at construction.
 */
package com.smaato.sdk.core.dnsbasedresource;

import java.util.concurrent.Callable;

public final class CacheLoadTask implements Callable<Object> {

    public final DnsBasedResourceCache cache;

    public CacheLoadTask(final DnsBasedResourceCache cache) {
        this.cache = cache;
    }

    @Override
    public Object call() {
        return DnsBasedResourceCache.loadCache(this.cache);
    }
}
