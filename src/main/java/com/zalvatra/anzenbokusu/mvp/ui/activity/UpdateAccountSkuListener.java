/*
 * Hands a Play Billing SKU-details reply to UpdateAccountActivity.handleSkuDetails, led by the sku
 * string captured at construction, so each reply stays paired with the sku it was built for.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import java.util.List;

public final class UpdateAccountSkuListener implements com.android.billingclient.api.SkuDetailsResponseListener {
  public final UpdateAccountActivity activity;

  public final String sku;

  public UpdateAccountSkuListener(UpdateAccountActivity activity, String sku) {
    this.activity = activity;
    this.sku = sku;
  }

  @Override
  public final void onSkuDetailsResponse(com.android.billingclient.api.BillingResult billingResult,
                             List skuDetailsList) {
    activity.handleSkuDetails(sku, billingResult, skuDetailsList);
  }
}
