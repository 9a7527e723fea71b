/*
 * Receives purchase updates from BillingHelper and unlocks premium features in SafeBoxActivity
 * when a purchase is in the purchased state. handleVip runs only while the stored
 * "vault_premium_account" flag is still false, so an account already marked premium is not handled
 * again. Disconnects are only traced.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.android.billingclient.api.Purchase;
import com.zalvatra.anzenbokusu.utils.SpUtils;

import java.util.List;

import unnamed.BillingHelper;
import unnamed.DebugLog;

class SafeBoxBillingListener implements BillingHelper.Callback {
    final SafeBoxActivity activity;

    SafeBoxBillingListener(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        DebugLog.log("purchases: " + purchases);
        boolean isVip = false;
        // One matching purchase is enough to set isVip; an empty list leaves it false and nothing
        // changes.
        for (Purchase purchase : purchases) {
            // state 1 means purchased
            if (1 == purchase.getPurchaseState()) {
                isVip = true;
            }
        }
        DebugLog.debug("isVip: " + isVip);
        if (isVip) {
            // A missing flag defaults to false, so a first purchase on a fresh install still
            // reaches handleVip.
            if (!SpUtils.getBoolean("vault_premium_account", false)) {
                activity.handleVip();
            }
        }
    }

    @Override
    public void onDisconnected() {
        DebugLog.trace();
    }
}
