/*
 * Singleton acknowledgement callback for the Play Billing library that hands every acknowledge
 * result straight to PurchaseHandler's static handler.
 */
package unnamed;

/** Forwards billing results to {@link PurchaseHandler}. */
public final class BillingAckListener implements
    com.android.billingclient.api.AcknowledgePurchaseResponseListener {

  /**
   * One shared instance with no state; the private constructor keeps callers from making others.
   */
  public static final BillingAckListener INSTANCE = new BillingAckListener();

  private BillingAckListener() {}

  @Override
  public final void onAcknowledgePurchaseResponse(
      com.android.billingclient.api.BillingResult result) {
    PurchaseHandler.onAcknowledgeResult(result);
  }
}
