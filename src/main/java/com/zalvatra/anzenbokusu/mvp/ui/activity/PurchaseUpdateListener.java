/*
 * Billing callback that logs each purchase update. If any purchase is in the purchased state and
 * the stored premium flag is not yet true, it calls onPremiumDetected on UpdateAccountActivity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.android.billingclient.api.Purchase;
import com.zalvatra.anzenbokusu.utils.SpUtils;

import java.util.List;

import unnamed.BillingHelper;
import unnamed.DebugLog;

class PurchaseUpdateListener implements BillingHelper.Callback {
    final UpdateAccountActivity activity;

    PurchaseUpdateListener(UpdateAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        DebugLog.log((Object) ("purchases: " + purchases));
        boolean isVip = false;
        for (Purchase purchase : purchases) {
            // State 1 is PURCHASED in the billing library; a single such purchase is enough, and
            // an empty list leaves isVip false.
            if (1 == purchase.getPurchaseState()) {
                isVip = true;
            }
        }
        DebugLog.logInfo("isVip: " + isVip);

        // An unset flag reads as false, so the callback fires unless the account is already stored
        // as premium.
        if (isVip && !SpUtils.getBoolean("vault_premium_account", false)) {
            activity.onPremiumDetected();
        }
    }

    @Override
    public void onPurchaseFailed() {
        DebugLog.log();
    }
}
