package com.zalvatra.anzenbokusu.utils;

/**
 * DisposableHolder under the name its callers use; both keep the same set.
 */
public final class SubscriptionManager extends DisposableHolder {
    private SubscriptionManager() {
    }
}
