/*
 * Implements the Play Billing PurchasesUpdatedListener by handing each update, along with the
 * delegate fixed at construction, to the static PurchaseHandler.relayPurchases.
 */
package unnamed;

import java.util.List;

public final class PurchaseResponseRelay implements com.android.billingclient.api.PurchasesUpdatedListener {
    public final com.android.billingclient.api.PurchasesUpdatedListener delegate;

    public PurchaseResponseRelay(com.android.billingclient.api.PurchasesUpdatedListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, List purchases) {
        PurchaseHandler.relayPurchases(delegate, billingResult, purchases);
    }
}
