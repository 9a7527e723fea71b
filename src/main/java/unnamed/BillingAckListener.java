package unnamed;

/** Forwards billing results to {@link PurchaseHandler}. */
public final class BillingAckListener implements
    com.android.billingclient.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {

  /**
   * Stateless, so one shared instance serves every acknowledgement callback.
   */
  public static final BillingAckListener INSTANCE = new BillingAckListener();

  private BillingAckListener() {}

  @Override
  public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
      com.android.billingclient.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwww result) {
    PurchaseHandler.onAcknowledgeResult(result);
  }
}
